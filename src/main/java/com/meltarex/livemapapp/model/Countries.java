/*
 * Plain data holder for a city, its stdcode and coountry, each a String with a getter and setter
 * that store and return the value unchecked.
 */
package com.meltarex.livemapapp.model;

public class Countries {

     String city;
    String stdcode;
    String coountry;

    public String getCoountry() {
        return coountry;
    }

    public void setCoountry(String coountry) {
        this.coountry = coountry;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStdcode() {
        return stdcode;
    }

    public void setStdcode(String stdcode) {
        this.stdcode = stdcode;
    }


}
