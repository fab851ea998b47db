/*
 * Sends one named analytics event through Firebase Analytics, attaching the given int under the
 * key "value"; the analytics instance is fetched from the context on every call.
 */
package com.meltarex.livemapapp.model;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventHelper {

    public static void logEvent(Context context, String action, int value) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        mFirebaseAnalytics.logEvent(action, bundle);
    }

}
