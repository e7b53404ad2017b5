/*
 * Adds to AdDataProvider an ad type lookup that may return null.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

public interface AdContainerAware extends AdDataProvider {
    @Nullable
    AdType getAdType();
}
