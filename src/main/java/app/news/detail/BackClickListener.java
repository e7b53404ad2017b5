/*
 * Click handler that closes the news detail screen by popping the back stack of the fragment
 * manager that owns the detail fragment's parent fragment.
 */
package app.news.detail;

import android.view.View;

import androidx.fragment.app.Fragment;

import h.n.navigation.NavigationExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final NewsDetailFragment fragment;

    @Override
    public final void onClick(View view) {

        Fragment fragment2 = this.fragment;
        int i = NewsDetailFragment.DEFAULT_ARTICLE_POSITION;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        Fragment parentFragment = fragment2.getParentFragment();
        // When the detail fragment has no parent, null is passed to popBackStack instead of a
        // fragment manager.
        NavigationExtensionsKt.popBackStack(parentFragment != null ? parentFragment.getParentFragmentManager() : null);
    }

    public BackClickListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }
}
