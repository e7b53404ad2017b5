/*
 * Injects a CommentaryFragment from the stored AppComponent, creating the presenter and content
 * mapper new on each call.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;

import commentary.CommentaryFragment;
import commentary.CommentaryPresenter;

/**
 * Fills a CommentaryFragment with a router-backed presenter, the shared screen fields and its
 * content mapping dependencies.
 */
public final class CommentaryFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public CommentaryFragmentInjector(AppComponent component, CommentaryFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // Any other type throws ClassCastException before any field is touched.
        CommentaryFragment instance = (CommentaryFragment) o;
        // The presenter takes the current object from matchTabAdsProvider, so whether it is shared
        // across fragments depends on that provider's scope.
        instance.presenter = new CommentaryPresenter(component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, instance);
        instance.analyticsTracker = component.matchLoggerProvider.get();
        instance.contentMapper = new MatchInfoConverter();
    }
}
