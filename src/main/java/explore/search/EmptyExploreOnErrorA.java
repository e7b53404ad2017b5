/*
 * Maps any input to the shared ExploreContent.EMPTY value and ignores the argument; since it holds
 * no state, it is used through the single INSTANCE.
 */
package explore.search;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

public final class EmptyExploreOnErrorA implements io.reactivex.functions.Function {
    public static final EmptyExploreOnErrorA INSTANCE = new EmptyExploreOnErrorA();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return ExploreContent.EMPTY;
    }
}
