package app.news.detail;

import android.view.View;

import androidx.fragment.app.Fragment;

import h.n.navigation.NavigationExtensionsKt;

import m.c0.c.k_2;

public final class BackClickListener implements View.OnClickListener {

    public final NewsDetailFragment fragment;

    @Override
    public final void onClick(View view) {

        Fragment fragment2 = this.fragment;
        int i = NewsDetailFragment.DEFAULT_ARTICLE_POSITION;
        k_2.f(fragment2, "this$0");
        Fragment parentFragment = fragment2.getParentFragment();
        // Pops the grandparent manager's back stack; with no parent fragment, null is passed on
        // and the outcome depends on popBackStack.
        NavigationExtensionsKt.popBackStack(parentFragment != null ? parentFragment.getParentFragmentManager() : null);
    }

    public BackClickListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }
}
