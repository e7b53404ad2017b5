// Stand-in for the Google Mobile Ads SDK (not served by Maven): the older DoubleClick request with
// custom targeting. The stand-in sends no request, so the values are only held.
package com.google.android.gms.ads.doubleclick;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PublisherAdRequest {
    private final String contentUrl;
    private final Map<String, String> customTargeting;

    private PublisherAdRequest(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.customTargeting = new LinkedHashMap<>(builder.customTargeting);
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
