// Stand-in for Amazon Publisher Services (APS, not served by Maven): which rich-media ad policy is
// used.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
