// Stand-in for Google Maps' Marker: a marker on a GoogleMap stand-in; remove() takes it off the
// map's list.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    /**
     * The icon from the options is not kept, unlike the real marker, which draws it.
     */
    private final LatLng position;
    private final String title;

    /** Called by the GoogleMap stand-in; owner is the map's list of markers. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        owner.remove(this);
    }
}
