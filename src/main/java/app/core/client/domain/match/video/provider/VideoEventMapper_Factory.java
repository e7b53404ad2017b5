/*
 * Needs no inputs, so get() just calls VideoEventMapper's no-argument constructor. Holder.INSTANCE
 * is created the first time Holder is touched.
 */
package app.core.client.domain.match.video.provider;

import dagger.internal.Factory;
import h.n.i.r1.match.j.provider.VideoEventMapper;

/**
 * Stateless factory that builds a new VideoEventMapper on every call.
 */
public final class VideoEventMapper_Factory implements Factory {

    /**
     * Holds the one shared factory instance.
     */
    public static final class Holder {
        public static final VideoEventMapper_Factory INSTANCE = new VideoEventMapper_Factory();
    }

    @Override
    public Object get() {
        return new VideoEventMapper();
    }
}
