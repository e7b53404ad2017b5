/*
 * RxJava predicate that passes only areas whose hidden flag is false, shared through a single
 * stateless instance for filter calls.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import io.reactivex.functions.Predicate;

public final class AreaVisibilityFilter implements Predicate<AreaContent> {
    public final static AreaVisibilityFilter instance = new AreaVisibilityFilter();
    @Override
    public boolean test(AreaContent areaContent) {
        return !areaContent.hidden;
    }
}
