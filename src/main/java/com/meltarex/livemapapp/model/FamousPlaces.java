/*
 * Holds one place entry for a list: placename, lat and lan stored as Strings, a thumbnail, a
 * subheader, and a viewType choosing between two layouts. The full constructor fills every field,
 * while the viewType-only constructor leaves all text fields null, which suits rows that carry no
 * place data.
 */
package com.meltarex.livemapapp.model;

public class FamousPlaces   {

    private String placename;
    private String lat;
    private String lan;
    private String thumbnail,subheader;

    /**
     * Constants for viewType; the constructors and setViewType accept any int, not only these two.
     */
    public static final int LayoutOne = 0;
    public static final int LayoutTwo = 1;
    private int viewType;

    /**
     * The no-argument constructor leaves viewType at 0, which equals LayoutOne.
     */
    public FamousPlaces() {
    }

    public String getSubheader() {
        return subheader;
    }

    public void setSubheader(String subheader) {
        this.subheader = subheader;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public FamousPlaces(String placename, String lat, String lan, String thumbnail, String subheader, int viewType) {
        this.placename = placename;
        this.lat = lat;
        this.lan = lan;
        this.thumbnail = thumbnail;
        this.subheader = subheader;
        this.viewType = viewType;

    }

    public FamousPlaces(int viewType) {
        this.viewType = viewType;
    }

    public String getPlacename() {
        return placename;
    }

    public void setPlacename(String placename) {
        this.placename = placename;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
