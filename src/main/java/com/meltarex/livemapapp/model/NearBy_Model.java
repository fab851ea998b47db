/*
 * Pairs a display name with an icon resource id, both set in the constructor and read through
 * getters only.
 */
package com.meltarex.livemapapp.model;

public class NearBy_Model {
    String name;
    int resicon;

    public NearBy_Model(String name, int resicon) {
        this.name = name;
        this.resicon = resicon;
    }

    public String getName() {
        return name;
    }

    public int getResicon() {
        return resicon;
    }
}
