/*
 * Click listener for a WebViewFragment that pops the back stack of the fragment's manager when any
 * view it is attached to is clicked.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import h.n.navigation.NavigationExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final WebViewFragment owner;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        int defaultValue = WebViewFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireFragmentManager throws IllegalStateException if the fragment is not attached when
        // the click happens.
        NavigationExtensionsKt.popBackStack(fragment.requireFragmentManager());
    }

    public FragmentClickListener(WebViewFragment owner) {
        this.owner = owner;
    }
}
