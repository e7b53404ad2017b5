/*
 * Names two thread choices; WebViewAdController passes MAIN to CallbackDispatcher.
 */
package p.haeg.ads;

public enum ThreadMode {

    MAIN,

    BACKGROUND;

}
