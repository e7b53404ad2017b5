/*
 * Maps each tick of an RxJava stream to a new execution of the presenter's betting-content
 * request. On every call it copies the presenter's title, subtitle and tags into the presenter's
 * MatchBettingContentRequest. It also copies start and end dates from formatCurrentDay and
 * formatNextDay, the locale helper's country as the time zone, and a flag saying whether the
 * presenter is on today. It returns whatever execute produces.
 */
package app.betting.list;

import java.util.List;

import app.content.request.MatchBettingContentRequest;
import io.reactivex.functions.Function;

public final class BettingContentFunction implements Function {

    public final BettingListPresenter presenter;

    @Override
    public final Object apply(Object value) {
        BettingListPresenter listPresenter = this.presenter;
        Long tick = (Long) value;
        // A dayOffset of 0 sends todayFlag "1" and any other offset sends "0"; apart from that
        // flag, the two branches fill the request identically.
        if (listPresenter.dayOffset == 0) {
            // The request is the presenter's single shared instance, so each call overwrites the
            // fields set by the previous call before execute runs.
            MatchBettingContentRequest request = listPresenter.dataProvider;
            String title = listPresenter.title;
            String subtitle = listPresenter.subtitle;
            // Both dates are formatted when the function is applied, not cached, so each tick uses
            // the presenter's formatters afresh.
            String startDate = listPresenter.formatCurrentDay();
            String endDate = listPresenter.formatNextDay();
            List<String> tags = listPresenter.tags;
            String timeZone = listPresenter.localeHelper.getRealCountry();
            request.title = title;
            request.subtitle = subtitle;
            request.startDate = startDate;
            request.endDate = endDate;
            request.todayFlag = "1";
            request.tags = tags;
            request.timeZone = timeZone;
            return request.execute();
        } else {
            MatchBettingContentRequest request = listPresenter.dataProvider;
            String title = listPresenter.title;
            String subtitle = listPresenter.subtitle;
            String startDate = listPresenter.formatCurrentDay();
            String endDate = listPresenter.formatNextDay();
            List<String> tags = listPresenter.tags;
            String timeZone = listPresenter.localeHelper.getRealCountry();
            request.title = title;
            request.subtitle = subtitle;
            request.startDate = startDate;
            request.endDate = endDate;
            request.todayFlag = "0";
            request.tags = tags;
            request.timeZone = timeZone;
            return request.execute();
        }
    }

    public BettingContentFunction(BettingListPresenter presenter) {
        this.presenter = presenter;
    }
}
