/*
 * Dagger provider that builds a RatingCardFactory from an EventTracker and PromptActions. Both are
 * fetched inside get, so each returned factory gets the instances the providers return at that
 * moment.
 */
package app.feedback.view;

import app.analytics.tracking.EventTracker;
import app.feed.rating.PromptActions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingCardFactory_Factory implements Factory {

    /**
     * Only stores the two providers; no call is made to either of them here.
     */
    public RatingCardFactory_Factory(Provider<EventTracker> eventTrackerProvider,
                                  Provider<PromptActions> promptActionsProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
        this.promptActionsProvider = promptActionsProvider;
    }

    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<PromptActions> promptActionsProvider;

    /**
     * Both dependencies are fetched on each call and passed into a new RatingCardFactory, with the
     * EventTracker first and the PromptActions second.
     */
    @Override
    public Object get() {
        EventTracker eventTracker = eventTrackerProvider.get();
        PromptActions promptActions = this.promptActionsProvider.get();
        return new RatingCardFactory(eventTracker, promptActions);
    }
}
