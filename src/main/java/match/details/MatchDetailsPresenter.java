/*
 * Holds the dependencies that MatchDetailsMapper and MatchDetailsSuccessConsumer read directly.
 * The context supplies the gameweek string, the LocaleProvider is used as the TV channel string
 * resolver, the DateFormatter formats the match date, and the ad row mapper merges ad markers into
 * the rows.
 */
package match.details;

import android.content.Context;

import app.ads.AdRowMapper;
import app.network.factory.MatchTab;
import app.locale.LocaleProvider;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.match.summary.stats.di.e.DateFormatter;

public class MatchDetailsPresenter extends BasePresenter<MatchDetailsView> {

    /**
     * Final, so the ad mapper is fixed for the presenter's lifetime.
     */
    public final AdRowMapper<MatchTab> dataSource;

    public Context context;
    public LocaleProvider stringResolver;
    public DateFormatter dateFormatter;

    public MatchDetailsPresenter(Context context,
                                 LocaleProvider stringResolver,
                                 DateFormatter dateFormatter,
                                 AdRowMapper<MatchTab> dataSource) {
        this.context = context;
        this.stringResolver = stringResolver;
        this.dateFormatter = dateFormatter;
        this.dataSource = dataSource;
    }
}
