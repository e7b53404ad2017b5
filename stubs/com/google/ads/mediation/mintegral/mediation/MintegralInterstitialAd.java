// Stand-in for Google's Mintegral mediation adapter (not served by Maven): its interstitial. The code
// only names the class, to look for an instance inside a mediated ad.
package com.google.ads.mediation.mintegral.mediation;

public abstract class MintegralInterstitialAd {
}
