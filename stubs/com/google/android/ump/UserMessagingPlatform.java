// Stand-in for the User Messaging Platform entry point: no consent form is ever required, and the
// privacy options form "shows" only when a test has made it required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();
    static volatile boolean privacyOptionsRequired = false;
    static volatile boolean canRequestAds = true;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // No form is ever loaded or shown, and dismissal is reported at once with no error; the
        // real UMP shows a form when consent is required.
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        if (privacyOptionsRequired) {
            listener.onConsentFormDismissed(null);
        } else {
            listener.onConsentFormDismissed(
                    new FormError(3, "Privacy options form is not required."));
        }
    }

    /**
     * Test hook: when true, the privacy options requirement status is REQUIRED and showing the
     * privacy options form succeeds (null error); default false (NOT_REQUIRED).
     */
    public static void setPrivacyOptionsRequiredForTest(boolean required) {
        privacyOptionsRequired = required;
    }

    /** Test hook: when false, consent is gathered without error but ads may not be requested. */
    public static void setCanRequestAdsForTest(boolean can) {
        canRequestAds = can;
    }
}
