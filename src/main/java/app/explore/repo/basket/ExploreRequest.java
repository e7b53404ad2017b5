package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import app.basketball.content.mapper.PairHolder;

import app.explore.repo.Request;

import k.a.p_2;

/**
 * Any call to execute() throws UnsupportedOperationException; ExploreContentRequest does the real
 * request.
 */
public class ExploreRequest implements Request<ExploreContent> {

    // The holder is not used by this request.
    public ExploreRequest(PairHolder pairHolder){

    }

    @Override
    public p_2<ExploreContent> execute() {
        throw new UnsupportedOperationException();
    }

}
