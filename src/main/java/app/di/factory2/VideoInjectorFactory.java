/*
 * An AndroidInjector.Factory for VideoFragment: create casts the object, checks it for null and
 * returns a new VideoFragmentInjector bound to the stored component.
 */
package app.di.factory2;

import app.di.AppComponent;

import h.n.i.b2.d.q.e.video.VideoFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class VideoInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public VideoInjectorFactory(AppComponent component, SubcomponentBuilder access) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        // The cast throws ClassCastException if the object is not a VideoFragment.
        VideoFragment videoFragment = (VideoFragment) object;
        // A null fragment fails here instead of inside VideoFragmentInjector.inject.
        Objects.requireNonNull(videoFragment);
        // A separate injector is created for each fragment instance.
        return new VideoFragmentInjector(this.component, videoFragment);
    }
}
