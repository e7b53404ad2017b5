// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3; its ads run in a web view,
// so under Robolectric a served release never answers a load): an ad request for an ad tag.
package com.google.ads.interactivemedia.v3.api;

public final class AdsRequest {
    private String adTagUrl;

    AdsRequest() {
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }
}
