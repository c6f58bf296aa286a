// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads;

/** Request configuration: e gives a builder from it. */
public class r {
    private final String maxAdContentRating;

    r(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public a_2 e() {
        return new a_2().b(maxAdContentRating);
    }

    /** Builder: b sets the maximum content rating, a builds. */
    public static class a_2 {
        private String maxAdContentRating;

        public a_2 b(String rating) {
            this.maxAdContentRating = rating;
            return this;
        }

        public r a() {
            return new r(maxAdContentRating);
        }
    }
}
