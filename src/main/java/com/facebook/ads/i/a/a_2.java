/*
 * Static helpers that take an InterstitialAdApi and hand back the show or load config builder
 * produced by its buildShowAdConfig_2 or buildLoadAdConfig_2 method.
 */
package com.facebook.ads.i.a;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class a_2 {
   public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(InterstitialAdApi interstitialAdApi) {
      return interstitialAdApi.buildShowAdConfig_2();
   }

   public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(InterstitialAdApi interstitialAdApi) {
      return interstitialAdApi.buildLoadAdConfig_2();
   }
}
