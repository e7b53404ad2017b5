// Stand-in for Amazon Publisher Services (APS, not served by Maven): turns a bid into an Ad Manager
// request builder carrying the bid's targeting; a stand-in response carries none.
package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class DTBAdUtil {

    private DTBAdUtil() {
    }

    public static AdManagerAdRequest.Builder createAdManagerAdRequestBuilder(DTBAdResponse dtbAdResponse) {
        // Ignores the response, so no bid targeting is added.
        return new AdManagerAdRequest.Builder();
    }
}
