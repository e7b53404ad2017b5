// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3; its ads run in a web view,
// so under Robolectric a served release never answers a load): the container the ads would
// be drawn in.
package com.google.ads.interactivemedia.v3.api;

public interface AdDisplayContainer {
    void destroy();
}
