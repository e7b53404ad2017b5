/*
 * An empty interface that InterstitialAdManager implements.
 */
package h.n.i.b2.d.interstitial

interface InterstitialAdContract
