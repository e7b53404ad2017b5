package app.di.factory2;

import app.di.AppComponent;
import basketball.team.form.TeamFormFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates a TeamFormSubcomponent for each TeamFormFragment; the marker is ignored.
 */
public final class RankingSubcomponentBuilder implements AndroidInjector.Factory<TeamFormFragment> {
    public final AppComponent component;

    public RankingSubcomponentBuilder(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<TeamFormFragment> create(TeamFormFragment arg0) {
        // Rejects a null fragment before a subcomponent is built around it.
        Objects.requireNonNull(arg0);
        return new AdsFragmentMembersInjector3(this.component, arg0);
    }
}
