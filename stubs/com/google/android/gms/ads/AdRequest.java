// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** An ad request with its keywords. */
public class AdRequest {
    private final List<String> keywords;

    private AdRequest(List<String> keywords) {
        this.keywords = keywords;
    }

    public static class Builder {
        private final List<String> keywords = new ArrayList<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new ArrayList<>(keywords));
        }
    }
}
