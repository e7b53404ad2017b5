// Stand-in for an internal of the InMobi SDK (not served by Maven): an error report carrying the
// exception that caused it.
package com.inmobi.media;

public class s1 {
    public final Throwable a;

    public s1(Throwable cause) {
        this.a = cause;
    }
}
