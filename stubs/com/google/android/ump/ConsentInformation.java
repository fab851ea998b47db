// Stand-in for the User Messaging Platform's ConsentInformation: updates succeed at once, ads may
// be requested unless a test says otherwise (UserMessagingPlatform.setCanRequestAdsForTest(false)),
// and privacy options are required only when a test asks for it through
// UserMessagingPlatform.setPrivacyOptionsRequiredForTest(true).
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        // Success is reported at once on the caller's thread, and the failure listener is never
        // called, unlike the real UMP, which asks its server asynchronously.
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return UserMessagingPlatform.canRequestAds;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return UserMessagingPlatform.privacyOptionsRequired
                ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
