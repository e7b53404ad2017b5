// Stand-in for Google's AppLovin mediation adapter (not served by Maven): its rewarded-ad renderer.
// The code only names the class, to look for an instance inside a mediated ad.
package com.google.ads.mediation.applovin;

public abstract class AppLovinRewardedRenderer {
}
