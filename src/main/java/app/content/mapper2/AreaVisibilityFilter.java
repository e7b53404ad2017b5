/*
 * RxJava predicate that keeps only AreaContent items whose hidden flag is false; the shared
 * INSTANCE holds no state.
 */
package app.content.mapper2;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public final class AreaVisibilityFilter implements io.reactivex.functions.Predicate {
    public static final AreaVisibilityFilter INSTANCE = new AreaVisibilityFilter();

    @Override
    public final boolean test(Object obj) {
        return !((AreaContent) obj).hidden;
    }
}
