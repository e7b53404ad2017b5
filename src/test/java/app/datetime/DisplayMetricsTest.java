/*
 * Checks under Robolectric that DisplayMetricsImpl scales density-independent pixels by the
 * density of the configured screen qualifier.
 */
package app.datetime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayMetricsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void densityIndependentPixelsScaleUpWithTheScreenDensity() {
        DisplayMetrics metrics = new DisplayMetrics.DisplayMetricsImpl(RuntimeEnvironment.getApplication().getResources());

        // The xxhdpi qualifier means a density factor of 3, so 10 dp becomes 30 px.
        assertEquals(30, metrics.convertDpToPx(10f));
    }
}
