// Stand-in for Google's AppLovin mediation adapter (not served by Maven). The code only names the
// class, to look for an instance inside a mediated ad; the stand-in mediates nothing.
package com.google.ads.mediation.applovin;

public class AppLovinMediationAdapter {
}
