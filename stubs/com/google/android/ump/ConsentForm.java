// Stand-in for the consent SDK (user messaging platform): no network.
package com.google.android.ump;

import android.app.Activity;

/** A loaded consent form: the stand-in counts a show and takes consent as given. */
public class ConsentForm {
    /** Consent forms shown so far, in this process. */
    public static int shown;

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        shown++;
        UserMessagingPlatform.getConsentInformation(activity).obtained();
        onDismissed.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
