package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import h.n.navigation.NavigationExtensionsKt;
import m.c0.c.k_2;

/**
 * The click closes the owning fragment by popping its parent manager's back stack, the same step
 * that ParentFragmentRunnable takes.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final WebViewFragment owner;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        // This value is read but not used.
        int defaultValue = WebViewFragment.defaultValue;
        k_2.f(fragment, "this$0");
        NavigationExtensionsKt.popBackStack(fragment.getParentFragmentManager());
    }

    public FragmentClickListener(WebViewFragment owner) {
        this.owner = owner;
    }
}
