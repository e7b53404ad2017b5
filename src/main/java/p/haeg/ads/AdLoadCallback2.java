/*
 * Callback contract that receives a ready ad by weak reference and exposes an ad object.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public interface AdLoadCallback2<T> {

    void onAdReady(@NonNull WeakReference<T> adObj);

    @Nullable Object getAdObject();
}
