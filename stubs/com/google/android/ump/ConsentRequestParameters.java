// Stand-in for the consent SDK (user messaging platform): no network.
package com.google.android.ump;

/** Consent request parameters; the app takes the defaults. */
public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
