/*
 * Supplies CommentaryRowBuilder objects with no dependencies. The shared factory lives in
 * InstanceHolder.INSTANCE, and each builder it returns is separate.
 */
package app.match.summary.stats.di.d;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; each get call creates a fresh CommentaryRowBuilder.
 */
public final class CommentaryRowBuilder_Factory implements Factory<CommentaryRowBuilder> {

    public static final class InstanceHolder {
        public static final CommentaryRowBuilder_Factory INSTANCE = new CommentaryRowBuilder_Factory();
    }

    @Override
    public CommentaryRowBuilder get() {
        return new CommentaryRowBuilder();
    }
}
