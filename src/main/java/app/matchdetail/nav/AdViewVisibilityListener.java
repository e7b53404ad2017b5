/*
 * Shows the given view when an ad loads and hides it, removing it from layout, when the ad fails
 * to load.
 */
package app.matchdetail.nav;

import android.view.View;

import app.ads.view.AdViewListener;

public class AdViewVisibilityListener implements AdViewListener {
  public final View view;

  public AdViewVisibilityListener(BaseAdsFragment fragment, View view) {
    this.view = view;
  }

  @Override
  public void onAdLoaded(boolean isRefresh, boolean isTopAd, String adSlotId) {
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    view.setVisibility(View.GONE);
  }
}
