// Stand-in for Amazon Publisher Services (APS, not served by Maven): told how a bid request ended.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse dtbAdResponse);
}
