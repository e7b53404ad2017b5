// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): who reports
// a kind of event.
package com.iab.omid.library.footballcocom1.adsession;

public enum Owner {
    NATIVE,
    NONE
}
