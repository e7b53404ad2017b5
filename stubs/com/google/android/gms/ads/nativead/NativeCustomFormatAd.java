// Stand-in for the Google Mobile Ads SDK (not served by Maven): a loaded custom-format native ad,
// read asset by asset. The stand-in fills no ad, so no instance is ever made by it.
package com.google.android.gms.ads.nativead;

import java.util.List;

public interface NativeCustomFormatAd {

    List<String> getAvailableAssetNames();

    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);
}
