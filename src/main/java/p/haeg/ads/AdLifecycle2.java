package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdResult;

/**
 * Wrapper around a loaded ad object, giving access to its result state.
 */
public interface AdLifecycle2 {

    /**
     * May be null; getAdResultOrDefault is the non-null alternative.
     */
    AdResult getAdResult();

    @Nullable
    Object getAdObject();

    void destroy();

    /**
     * Accepts null, for example when no ad is loaded.
     */
    void setAdObject(@Nullable Object adObject);

    void release();

    void onAdShown();

    String getAdUnitId();

    @NonNull
    AdResult getAdResultOrDefault();
}
