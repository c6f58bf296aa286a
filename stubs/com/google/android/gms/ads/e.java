// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** An ad request with its keywords. */
public class e {
    private final List<String> keywords;

    private e(List<String> keywords) {
        this.keywords = keywords;
    }

    /** Builder: a adds a keyword, d builds. */
    public static class a_2 {
        private final List<String> keywords = new ArrayList<>();

        public a_2 a(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public e d() {
            return new e(new ArrayList<>(keywords));
        }
    }
}
