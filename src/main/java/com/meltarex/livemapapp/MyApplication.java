package com.meltarex.livemapapp;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The manifest's application. WorkManager initialises itself on first use from the configuration
 * given here.
 */
public class MyApplication extends Application implements Configuration.Provider {

    /**
     * Set once a weather request has been answered successfully in this process; while it is
     * false, WeatherActivity sends a new request on each location fix.
     */
    public static boolean weatherRequested = false;

    public static void setWeatherRequested(boolean requested) {
        weatherRequested = requested;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
