/*
 * Explore request whose execute() throws UnsupportedOperationException directly when called,
 * before any subscription, so callers never receive an Observable.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import app.basketball.content.mapper.PairHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class ExploreRequest implements Request<ExploreContent> {

    // The holder is not used by this request.
    public ExploreRequest(PairHolder pairHolder){

    }

    @Override
    public Observable<ExploreContent> execute() {
        throw new UnsupportedOperationException();
    }

}
