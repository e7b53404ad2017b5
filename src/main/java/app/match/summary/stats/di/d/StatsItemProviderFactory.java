package app.match.summary.stats.di.d;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; each get call creates a fresh CommentaryRowBuilder.
 */
public final class StatsItemProviderFactory implements Factory<CommentaryRowBuilder> {

    public static final class InstanceHolder {
        public static final StatsItemProviderFactory INSTANCE = new StatsItemProviderFactory();
    }

    @Override
    public CommentaryRowBuilder get() {
        return new CommentaryRowBuilder();
    }
}
