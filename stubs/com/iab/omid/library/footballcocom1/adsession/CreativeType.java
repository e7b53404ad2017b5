// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): the kind of
// creative a session measures.
package com.iab.omid.library.footballcocom1.adsession;

public enum CreativeType {
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    AUDIO
}
