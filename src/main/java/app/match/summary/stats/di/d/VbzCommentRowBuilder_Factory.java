/*
 * Supplies VbzCommentRowBuilder objects with no dependencies. The shared factory lives in
 * InstanceHolder.INSTANCE, and each builder it returns is separate.
 */
package app.match.summary.stats.di.d;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; each get call creates a fresh VbzCommentRowBuilder.
 */
public final class VbzCommentRowBuilder_Factory implements Factory<VbzCommentRowBuilder> {

    public static final class InstanceHolder {
        public static final VbzCommentRowBuilder_Factory INSTANCE = new VbzCommentRowBuilder_Factory();
    }

    @Override
    public VbzCommentRowBuilder get() {
        return new VbzCommentRowBuilder();
    }
}
