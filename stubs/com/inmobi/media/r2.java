// Stand-in for an internal of the InMobi SDK (not served by Maven): the listener that the SDK's
// network and parsing code reports its errors to.
package com.inmobi.media;

public interface r2 {
    void a(s1 error);
}
