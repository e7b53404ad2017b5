/*
 * Pairs a BasketExploreApi with an AreaExploreConverter in two public, reassignable fields, both
 * set together by the single constructor.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketExploreApi;
import app.explore.convert.AreaExploreConverter;

public class PairHolder {
    public BasketExploreApi info;
    public AreaExploreConverter summary;

    public PairHolder(BasketExploreApi info, AreaExploreConverter summary) {
        this.info = info;
        this.summary = summary;
    }
}
