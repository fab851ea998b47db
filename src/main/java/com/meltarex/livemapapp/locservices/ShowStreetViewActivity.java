/*
 * Opens the Maps app's street view at coordinates passed in the launching intent, and logs an
 * analytics event when this activity is destroyed. onCreate reads the "lat" and "lan" extras,
 * joins them as "lat,lan" and hands them off. If Maps can handle the request, this activity
 * finishes at once; otherwise it stays on its own layout.
 */
package com.meltarex.livemapapp.locservices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltarex.livemapapp.R;

public class ShowStreetViewActivity extends AppCompatActivity {
    String lat, lan, loc;
    Intent intent;
    ///// FIREBASE /////
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_street_view);
        intent = getIntent();
        lat = intent.getStringExtra("lat");
        lan = intent.getStringExtra("lan");
        // A missing extra becomes the text "null", e.g. "null,12.5".
        loc = lat + "," + lan;
        setStreetViewViaIntents(loc);
        ///// FIREBASE /////
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public void setStreetViewViaIntents(String loc) {
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + loc);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // Starts the street view only when some activity resolves the intent. Otherwise nothing
        // happens and this screen remains open.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {

            startActivity(mapIntent);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the one that follows finish() after a successful
        // hand-off. By then onCreate has set firebaseAnalytics.
        CloseEvent();
    }

    /**
     * Logs an event named "CloseEvent" with a single string parameter.
     */
    public void CloseEvent() {
        Bundle params = new Bundle();
        params.putString("CloseEvent", "User closes the street view feature");
        firebaseAnalytics.logEvent("CloseEvent", params);
    }
}
