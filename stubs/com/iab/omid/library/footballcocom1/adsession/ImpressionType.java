// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): when an
// impression counts.
package com.iab.omid.library.footballcocom1.adsession;

public enum ImpressionType {
    VIEWABLE,
    AUDIBLE
}
