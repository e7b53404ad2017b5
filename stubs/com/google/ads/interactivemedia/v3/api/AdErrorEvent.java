// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3; its ads run in a web view,
// so under Robolectric a served release never answers a load): the error an ad request reports,
// here always that it filled nothing.
package com.google.ads.interactivemedia.v3.api;

public final class AdErrorEvent {

    AdErrorEvent() {
    }

    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
