package com.meltarex.livemapapp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store over SharedPreferences. Doubles are kept as their text, so no precision
 * is lost.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = appContext.getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" for a missing key or a stored null.
     */
    public String getString(String key) {
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns 0 for a missing key.
     */
    public double getDouble(String key) {
        return Double.parseDouble(preferences.getString(key, "0"));
    }

    public void putDouble(String key, double value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }
}
