/*
 * RxJava mapping step that stores the loaded match list on the presenter, then turns it into
 * display rows for the current day offset, the market and the view's betting partner.
 */
package app.betting.list;

import java.util.List;

import io.reactivex.functions.Function;

public final class ContentMapFunction implements Function {

    public final BettingListPresenter presenter;

    @Override
    public final Object apply(Object value) {
        List matches = (List) value;
        BettingListPresenter listPresenter = this.presenter;
        listPresenter.matches = matches;
        return listPresenter.buildRows(matches, listPresenter.dayOffset, listPresenter.market, listPresenter.view.getBettingPartner());
    }

    public ContentMapFunction(BettingListPresenter presenter) {
        this.presenter = presenter;
    }
}
