/*
 * RxJava success handler that stamps the presenter with the current time as the moment of the last
 * result, then passes the rows to showRows.
 */
package app.betting.list;

import java.util.Calendar;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ResultsConsumer implements Consumer {

    public final BettingListPresenter presenter;

    @Override
    public final void accept(Object value) {
        BettingListPresenter listPresenter = this.presenter;
        List rows = (List) value;

        listPresenter.date = Calendar.getInstance().getTime();
        listPresenter.showRows(rows);
    }

    public ResultsConsumer(BettingListPresenter presenter) {
        this.presenter = presenter;
    }
}
