package app.di.factory2;

import app.competition.paper.video.PaperVideosFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates a PaperVideosSubcomponent for each PaperVideosFragment; the marker is ignored.
 */
public final class PlayerSubcomponentBuilder implements AndroidInjector.Factory<PaperVideosFragment> {
    public final AppComponent component;

    public PlayerSubcomponentBuilder(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<PaperVideosFragment> create(PaperVideosFragment arg0) {
        // Rejects a null fragment before a subcomponent is built around it.
        Objects.requireNonNull(arg0);
        return new PaperVideosSubcomponent(this.component, arg0);
    }
}
