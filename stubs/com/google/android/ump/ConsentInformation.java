// Stand-in for the User Messaging Platform's ConsentInformation (com.google.android.ump), written for this project: consent is settled and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }
    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // Success runs synchronously; the real request is asynchronous and can fail.
        success.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() { return true; }
}
