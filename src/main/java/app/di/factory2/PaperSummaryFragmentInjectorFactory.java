/*
 * Turns a PaperSummaryFragment into its members injector. create checks the fragment for null and
 * pairs it with the stored AppComponent. The returned PaperSummaryFragmentInjector then fills the
 * fragment from that component. The builder argument is accepted but never stored.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.matchsummary.predictor.PaperSummaryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the PaperSummaryFragmentInjector for a PaperSummaryFragment from the shared component.
 */
public final class PaperSummaryFragmentInjectorFactory implements AndroidInjector.Factory<PaperSummaryFragment> {
    public final AppComponent component;


    public PaperSummaryFragmentInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<PaperSummaryFragment> create(PaperSummaryFragment paperSummaryFragment) {
        // Rejects a null fragment before an injector is created for it.
        Objects.requireNonNull(paperSummaryFragment);
        // A new injector is made on every call, and nothing is cached between fragments.
        return new PaperSummaryFragmentInjector(this.component, paperSummaryFragment);
    }
}
