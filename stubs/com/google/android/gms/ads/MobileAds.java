// Stand-in for the Google Mobile Ads SDK entry point: initialization completes at once, and a
// static test switch decides whether ad loads fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static volatile boolean testFill = false;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The listener is called at once on the caller's thread with an empty status, unlike
            // the SDK, which reports back after initializing its adapters.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    /**
     * Test hook: when true, every later ad load succeeds; when false (the default), every load
     * fails with LoadAdError code 3 "No fill.".
     */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public static boolean isTestFill() {
        return testFill;
    }
}
