// Stand-in for Firebase Analytics: logged events are only written to logcat and remembered in
// memory (see getLoggedEvents()).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final List<String> LOGGED_EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Any name is recorded, including ones the real SDK would reject for their length or a
        // reserved prefix.
        LOGGED_EVENTS.add(name);
        Log.i(TAG, "logEvent: " + name + " " + params);
    }

    /**
     * Test accessor: the names of all events logged so far, oldest first. This is the live list,
     * so a test may clear() it.
     */
    public static List<String> getLoggedEvents() {
        return LOGGED_EVENTS;
    }
}
