// Stand-in for the Google Mobile Ads SDK (not served by Maven): an ad request and its builder. The
// stand-in sends no request, so the values are only held.
package com.google.android.gms.ads;

import android.location.Location;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected final String contentUrl;
    protected final Location location;

    protected AdRequest(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.location = builder.location;
    }

    public static class Builder {
        protected String contentUrl;
        protected Location location;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
