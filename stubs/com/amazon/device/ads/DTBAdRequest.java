// Stand-in for Amazon Publisher Services (APS, not served by Maven): a bid request. There is no bid
// service behind it, so every request ends in onFailure, and the caller requests its ad without a
// bid. (Added by h18 for LivescoresAdView's bid request.)
package com.amazon.device.ads;

public class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(DTBAdCallback callback) {
        // Fails at once, on the calling thread; APS answers after a network bid request.
        callback.onFailure(new AdError("No APS bid available"));
    }
}
