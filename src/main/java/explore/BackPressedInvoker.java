/*
 * Adapts the fragment's listener to a no-argument callback for the toolbar back button; it
 * forwards to onBackPressed when a listener is attached and always returns null.
 */
package explore;

import kotlin.jvm.functions.Function0;

public final class BackPressedInvoker implements Function0 {
    public final ExploreFragment fragment;

    public BackPressedInvoker(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ExploreFragment.ExploreListener exploreListener = this.fragment.listener;
        if (exploreListener != null) {
            exploreListener.onBackPressed();
        }
        return null;
    }
}
