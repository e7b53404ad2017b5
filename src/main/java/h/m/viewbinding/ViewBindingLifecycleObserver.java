/*
 * Reacts to each view lifecycle owner emitted for a fragment view binding delegate: when a
 * non-null owner arrives, it adds a new lifecycle observer built around that delegate to the
 * owner's lifecycle, and null emissions are ignored.
 */
package h.m.viewbinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate;
import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingLifecycleObserver implements Observer {
    public final FragmentViewBindingDelegate delegate;

    @Override
    public final void onChanged(Object obj) {
        FragmentViewBindingDelegate fragmentViewBindingDelegate = this.delegate;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        Intrinsics.checkNotNullParameter(fragmentViewBindingDelegate, "this$0");
        if (lifecycleOwner != null) {
            // A new observer is created on every emission, so each view lifecycle gets its own.
            lifecycleOwner.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(fragmentViewBindingDelegate));
        }
    }

    public ViewBindingLifecycleObserver(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }
}
