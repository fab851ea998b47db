// Stand-in for Google Maps' Polygon: a polygon on a GoogleMap stand-in; remove() takes it off the
// map's list.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;

    /** Called by the GoogleMap stand-in; owner is the map's list of polygons. */
    public Polygon(List<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        // Only a copy of the vertices is kept; stroke width and colours are dropped, unlike the
        // real polygon.
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        owner.remove(this);
    }
}
