// Stand-in for the Google Mobile Ads SDK (not served by Maven): an Ad Manager request with custom
// targeting. The stand-in sends no request, so the values are only held.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {
    private final Map<String, List<String>> customTargeting;
    private final String publisherProvidedId;

    private AdManagerAdRequest(Builder builder) {
        super(builder);
        this.customTargeting = new LinkedHashMap<>(builder.customTargeting);
        this.publisherProvidedId = builder.publisherProvidedId;
    }

    public static final class Builder extends AdRequest.Builder {
        private final Map<String, List<String>> customTargeting = new LinkedHashMap<>();
        private String publisherProvidedId;

        /**
         * A later value for the same key replaces the earlier one.
         */
        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, Collections.singletonList(value));
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, values);
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        @Override
        public Builder setContentUrl(String contentUrl) {
            super.setContentUrl(contentUrl);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
