package app.feed;

import app.time.TimeProvider;
import i.b.c;
import l.a.a_2;

public final class HomePageFactory implements c {
    public final a_2<TimeProvider> repositoryProvider;

    public HomePageFactory(a_2<TimeProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        TimeProvider timeProvider = this.repositoryProvider.get();
        // Each call makes a new tracker, so trackers do not share state unless something wraps the
        // factory.
        return new LastUpdateTracker(timeProvider);
    }
}
