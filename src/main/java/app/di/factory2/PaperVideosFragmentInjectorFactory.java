/*
 * Pairs each non-null PaperVideosFragment with the stored AppComponent in a new
 * PaperVideosFragmentInjector, which fills the fragment's fields when inject is later called.
 */
package app.di.factory2;

import app.competition.paper.video.PaperVideosFragment;
import app.di.AppComponent;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates the members-injector of each PaperVideosFragment; the marker is ignored.
 */
public final class PaperVideosFragmentInjectorFactory implements AndroidInjector.Factory<PaperVideosFragment> {
    public final AppComponent component;

    public PaperVideosFragmentInjectorFactory(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<PaperVideosFragment> create(PaperVideosFragment paperVideosFragment) {
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(paperVideosFragment);
        // Nothing is cached, so each create returns a distinct injector, even for the same
        // fragment.
        return new PaperVideosFragmentInjector(this.component, paperVideosFragment);
    }
}
