// Stand-in for the Google Mobile Ads SDK (not served by Maven): the error a failed ad load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
