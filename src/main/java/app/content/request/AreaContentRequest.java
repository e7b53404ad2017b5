package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.explore.repo.Request;
import app.content.mapper2.AreaVisibilityFilter;
import app.content.mapper2.ExploreRepository;

import io.reactivex.Observable;
import io.reactivex.internal.fuseable.FuseToObservable;

import java.util.List;

public class AreaContentRequest implements Request<List<AreaContent>> {

    public final ExploreRepository repository;

    public boolean skipVisibilityFilter;
    public String language;
    public String country;

    public AreaContentRequest(ExploreRepository repository) {
        this.repository = repository;
    }



    @Override
    public Observable<List<AreaContent>> execute() {
        // With the flag set, the converted list is returned as it is, and the visibility filter is
        // bypassed.
        if (skipVisibilityFilter) {
            return repository.service.getAreas(language, country).k(repository.converter::convert);
        }

        // flatten the list, filter the areas and collect them back into a list
        Observable apiCall = repository.service.getAreas(language, country)
                .k(repository.converter::convert)
                .f(Observable::h)
                .k(new k.a.c0.b.a_2.e_2<>(AreaContent.class));
        // Each area is tested against AreaVisibilityFilter, and the areas that pass are gathered
        // back into a single list. If no area passes, the list is empty.
        AreaVisibilityFilter filter = AreaVisibilityFilter.INSTANCE;
        return ((FuseToObservable) new k.a.c0.e.d.e_2<>(apiCall, filter).v()).fuseToObservable();
    }
}
