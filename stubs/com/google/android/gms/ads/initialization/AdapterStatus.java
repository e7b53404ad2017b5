// Stand-in for the Google Mobile Ads SDK (not served by Maven): the start-up state of one mediation
// adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    State getInitializationState();

    enum State {
        NOT_READY,
        READY
    }
}
