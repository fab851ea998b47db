// Stand-in for Google Play services' LocationCallback: an empty callback to override.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
