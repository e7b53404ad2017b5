/*
 * Runnable that pops the back stack of the owner WebViewFragment's fragment manager. It does the
 * same work as FragmentClickListener but can be posted or scheduled without a view click.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import h.n.navigation.NavigationExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParentFragmentRunnable implements Runnable {
    public final WebViewFragment owner;

    @Override
    public final void run() {
        Fragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavigationExtensionsKt.popBackStack(fragment.requireFragmentManager());
    }

    public ParentFragmentRunnable(WebViewFragment owner) {
        this.owner = owner;
    }
}
