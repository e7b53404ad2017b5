/*
 * Fetches explore content through the repository with fixed arguments.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import app.explore.repo.Request;
import app.content.mapper2.ExploreRepository;

import io.reactivex.Observable;

public class NlExploreContentRequest implements Request<ExploreContent> {

    public ExploreRepository repository;
    public String language;
    public String country;

    public NlExploreContentRequest(ExploreRepository repository) {
        this.repository = repository;
    }



    @Override
    public Observable<ExploreContent> execute() {
        // The language and country fields are ignored; every call passes "nl", "nl" and "1".
        return repository.getExploreContent("nl", "nl", "1");
    }
}
