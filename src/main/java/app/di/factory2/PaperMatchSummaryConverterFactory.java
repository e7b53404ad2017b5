/*
 * Supplies the MatchSummaryCardMapper binding. get reads the mapper from the wrapped provider,
 * checks that the module and the mapper are non-null, and returns the mapper unchanged.
 */
package app.di.factory2;

import app.content.factory.MatchSummaryCardMapper;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class PaperMatchSummaryConverterFactory implements Factory {
    public final BasketModule module;
    public final Provider<MatchSummaryCardMapper> converterProvider;

    public PaperMatchSummaryConverterFactory(BasketModule basketModule, Provider<MatchSummaryCardMapper> valueProvider) {
        this.module = basketModule;
        this.converterProvider = valueProvider;
    }

    @Override
    public Object get() {
        BasketModule basketModule = this.module;
        MatchSummaryCardMapper matchSummaryCardMapper = this.converterProvider.get();
        Objects.requireNonNull(basketModule);
        // A null mapper throws here, with a message naming paperMatchSummaryConverter, instead of
        // being returned to the caller.
        Intrinsics.checkNotNullParameter(matchSummaryCardMapper, "paperMatchSummaryConverter");
        return matchSummaryCardMapper;
    }
}
