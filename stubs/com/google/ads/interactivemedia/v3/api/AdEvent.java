// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3; its ads run in a web view,
// so under Robolectric a served release never answers a load): an event of loaded ads'
// playback, which never comes.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        LOADED, COMPLETED, SKIPPED, ALL_ADS_COMPLETED
    }
}
