/*
 * Fills a MatchDetailsFragment on each inject call. It builds a new presenter, fills the base ad
 * fields through ScreenFieldsInjector, then sets the tracker and the content mapper. The class
 * implements the raw AndroidInjector, so inject casts its argument first, and a wrong type throws
 * ClassCastException before any field is set.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;
import match.details.MatchDetailsFragment;
import match.details.MatchDetailsPresenter;
import app.match.summary.stats.di.e.DateFormatter;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a MatchDetailsFragment on each inject call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchDetailsFragmentInjector implements AndroidInjector {
    // Every provider in inject is read through this field.
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) object;
        // A new presenter and date formatter per fragment; the Context provider is queried twice.
        matchDetailsFragment.presenter = new MatchDetailsPresenter(this.component.contextProvider.get(), this.component.clockProvider2.get(), new DateFormatter(this.component.contextProvider.get(), this.component.errorReporterProvider.get(), this.component.appSettingsProvider.get()), this.component.matchTabAdsProvider.get());
        // Runs after the presenter is set; it fills the fields shared by ad fragments from the
        // same component.
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, matchDetailsFragment);
        // matchLoggerProvider also supplies the betting fragment's tracker.
        matchDetailsFragment.analyticsTracker = this.component.matchLoggerProvider.get();
        matchDetailsFragment.contentMapper = new MatchInfoConverter();
    }

    // The fragment argument is not stored; inject fills whatever object it receives.
    public MatchDetailsFragmentInjector(AppComponent appComponent, MatchDetailsFragment matchDetailsFragment) {
        this.component = appComponent;
    }
}
