// Stand-in for the consent SDK (user messaging platform): no network.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Consent information: an update makes an unknown status required and a form available; the
 * status is kept in the app's preferences.
 */
public class ConsentInformation {
    private final SharedPreferences store;
    private boolean updated;

    ConsentInformation(Context context) {
        store = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        if (getConsentStatus() == ConsentStatus.UNKNOWN) {
            store.edit().putInt("status", ConsentStatus.REQUIRED).apply();
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return updated;
    }

    public int getConsentStatus() {
        return store.getInt("status", ConsentStatus.UNKNOWN);
    }

    void obtained() {
        store.edit().putInt("status", ConsentStatus.OBTAINED).apply();
    }

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
