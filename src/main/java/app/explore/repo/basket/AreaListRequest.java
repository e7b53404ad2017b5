package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.basketball.content.mapper.AreaVisibilityFilter;

import app.basketball.content.mapper.PairHolder;

import app.explore.repo.Request;

import k.a.p_2;

import java.util.List;

public class AreaListRequest implements Request<List<AreaContent>> {

    public final PairHolder api;

    public AreaListRequest(PairHolder api) {
        this.api = api;
    }

    public String sportId;

    public String countryId;
    /**
     * When true, the mapped areas are returned unfiltered; when false, AreaVisibilityFilter is
     * applied.
     */
    public boolean cached;

    @Override
    public p_2<List<AreaContent>> execute() {
        if (cached) {
            return api.info.getAreas(sportId, countryId).k(api.summary::toAreaContents);
        } else {
            // Flattens the areas and collects the ones passing AreaVisibilityFilter into a list again.
            p_2 areas = api.info.getAreas(sportId, countryId).k(api.summary::toAreaContents)
                    .f(p_2::h)
                    .k(new k.a.c0.b.a_2.e_2<>(AreaContent.class));
            // The result is a single list, which may be empty when no area passes the filter.
            return ((k.a.c0.c.c) new k.a.c0.e.d.e_2<>(areas, AreaVisibilityFilter.INSTANCE).v()).b();
        }
    }

}
