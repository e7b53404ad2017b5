package app.feedback.view;

import app.analytics.tracking.EventTracker;
import app.feed.rating.PromptActions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackDialogProvider implements Factory {

    public FeedbackDialogProvider(Provider<EventTracker> feedbackRepositoryProvider,
                                  Provider<PromptActions> analyticsProvider) {
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public final Provider<EventTracker> feedbackRepositoryProvider;
    public final Provider<PromptActions> analyticsProvider;

    /**
     * Both dependencies are fetched on each call and passed into a new RatingCardFactory, with the
     * EventTracker first and the PromptActions second.
     */
    @Override
    public Object get() {
        EventTracker feedbackRepository = feedbackRepositoryProvider.get();
        PromptActions analyticsProvider = this.analyticsProvider.get();
        return new RatingCardFactory(feedbackRepository, analyticsProvider);
    }
}
