// Stand-in for Amazon Publisher Services (APS, not served by Maven): a won bid. The stand-in requests
// no bid, so it never makes one and a response carries no bid targeting.
package com.amazon.device.ads;

public class DTBAdResponse {
}
