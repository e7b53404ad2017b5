/*
 * Gives a key events fragment a presenter over the match tab ads, the shared ad fields, the match
 * logger and a new content converter.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;

import app.keyevents.adapter.KeyEventsFragment;
import app.keyevents.adapter.KeyEventsPresenter;
import dagger.android.AndroidInjector;

/**
 * Injects a KeyEventsFragment; its presenter gets a key-events source and no other dependencies,
 * and it skips the dispatcherConfig check.
 */
public final class KeyEventsFragmentInjector implements AndroidInjector<KeyEventsFragment> {
    public final AppComponent component;

    /**
     * seedInstance is not stored; inject receives the fragment again.
     */
    public KeyEventsFragmentInjector(AppComponent component, KeyEventsFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(KeyEventsFragment instance) {
        // Only the match tab ads provider feeds the presenter, and the presenter is set before
        // ScreenFieldsInjector runs.
        instance.presenter = new KeyEventsPresenter(this.component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, instance);
        instance.matchAnalyticsLogger = this.component.matchLoggerProvider.get();
        instance.matchContentConverter = new MatchInfoConverter();
    }
}
