package app.match.summary.stats.di.d;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; each get call creates a fresh CommentRowBuilder.
 */
public final class StatsRepositoryProviderFactory implements Factory<CommentRowBuilder> {

    public static final class InstanceHolder {
        public static final StatsRepositoryProviderFactory INSTANCE = new StatsRepositoryProviderFactory();
    }

    @Override
    public CommentRowBuilder get() {
        return new CommentRowBuilder();
    }
}
