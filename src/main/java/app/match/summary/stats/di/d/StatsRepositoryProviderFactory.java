package app.match.summary.stats.di.d;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; each get call creates a fresh VbzCommentRowBuilder.
 */
public final class StatsRepositoryProviderFactory implements Factory<VbzCommentRowBuilder> {

    public static final class InstanceHolder {
        public static final StatsRepositoryProviderFactory INSTANCE = new StatsRepositoryProviderFactory();
    }

    @Override
    public VbzCommentRowBuilder get() {
        return new VbzCommentRowBuilder();
    }
}
