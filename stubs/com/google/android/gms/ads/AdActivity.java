// Stand-in for the Google Mobile Ads SDK (not served by Maven): the activity that shows full-screen
// ads. The stand-in never fills an ad, so it is never started.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
