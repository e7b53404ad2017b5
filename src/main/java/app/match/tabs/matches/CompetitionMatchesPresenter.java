/*
 * Holds the state the matches screen shares between the fragment's onResult and the row click
 * handler: the last match list, the two date formatters and the match favourites store. resume and
 * pause are empty, so this presenter starts no refresh of its own.
 */
package app.match.tabs.matches;

import android.content.Context;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.di.component.AppSettings;
import h.n.i.a2.favorites.api.MatchFavoriteStore;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CompetitionMatchesPresenter extends BasePresenter<CompetitionMatchesView> {
    /**
     * Null until the first onResult stores a list. The row click handler checks for null before it
     * rebuilds rows.
     */
    public List<BasketMatchContent> matches;
    public final Context context;
    public final AppSettings appSettings;
    /**
     * Both formatters use the device default zone. The parse pattern has to fit the date strings
     * that AppUtils.toLocalDate returns.
     */
    public DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("EEE d MMM yyyy").withZone(DateTimeZone.getDefault());
    public DateTimeFormatter parseFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault());
    public final MatchFavoriteStore matchFavorites;

    public CompetitionMatchesPresenter(Context context, MatchFavoriteStore matchFavorites, AppSettings appSettings) {
        super();
        this.context = context;
        this.matchFavorites = matchFavorites;
        this.appSettings = appSettings;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
