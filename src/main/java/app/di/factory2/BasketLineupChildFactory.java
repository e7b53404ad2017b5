package app.di.factory2;

import app.di.AppComponent;
import app.matchsummary.predictor.PaperSummaryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the SummaryScreenInjector for a PaperSummaryFragment from the shared component.
 */
public final class BasketLineupChildFactory implements AndroidInjector.Factory<PaperSummaryFragment> {
    public final AppComponent component;


    public BasketLineupChildFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<PaperSummaryFragment> create(PaperSummaryFragment paperSummaryFragment) {
        // Rejects a null fragment before an injector is created for it.
        Objects.requireNonNull(paperSummaryFragment);
        return new SummaryScreenInjector(this.component, paperSummaryFragment);
    }
}
