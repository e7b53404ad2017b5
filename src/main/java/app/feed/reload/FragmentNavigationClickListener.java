/*
 * Navigates back from the latest-news screen when its view is clicked, by passing the fragment's
 * parent fragment manager to the shared popBackStack helper.
 */
package app.feed.reload;

import android.view.View;

import androidx.fragment.app.Fragment;

import h.n.navigation.NavigationExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigationClickListener implements View.OnClickListener {
    public final LatestNewsFragment fragment;

    public FragmentNavigationClickListener(final LatestNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Fragment fragment = this.fragment;
        LatestNewsFragment.Companion instance = LatestNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The parent manager is the one this fragment is attached to, so the pop acts on the back
        // stack that contains it.
        NavigationExtensionsKt.popBackStack(fragment.getParentFragmentManager());
    }
}
