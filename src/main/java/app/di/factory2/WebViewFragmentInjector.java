/*
 * Sets five WebViewFragment fields straight from component providers, with one get per field on
 * each inject call. No other part of the fragment is touched, and the fragment given to the
 * constructor is not stored.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.ui.fragment.WebViewFragment;

import dagger.android.AndroidInjector;

/**
 * Sets the fields of an in-app web page (comments, a gallery's page, an article's link): the news
 * navigator, the signed-in user's session and login state, the subscriptions and the page
 * analytics.
 */
public final class WebViewFragmentInjector implements AndroidInjector<WebViewFragment> {
    public final AppComponent component;

    public WebViewFragmentInjector(AppComponent component, WebViewFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(WebViewFragment fragment) {
        // Field and provider names do not pair up by wording here, so only the compiler's type
        // check ties each field to its provider; check the types before moving any of these
        // assignments.
        fragment.navigator = component.imageProvider.get();
        fragment.voetbalzoneSessionRepository = component.analyticsTrackerProvider2.get();
        fragment.userObservable = component.eventStreamProvider2.get();
        fragment.scheduler = component.subscriptionBridgeProvider.get();
        fragment.analyticsLogger = component.pageListenerProvider.get();
    }
}
