// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3; its ads run in a web view,
// so under Robolectric a served release never answers a load): the player the ads would
// play in.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
}
