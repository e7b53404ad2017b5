/*
 * Holds the latest two-team player stats and which team is shown, and turns those stats into rows
 * for the view. Each load first sets homeSelected, then maps the stats on an io thread and
 * delivers the rows to the view on the main thread. selectedTeamStats must be set before any load,
 * because Observable.just rejects null.
 */
package app.match.boxscore.stats;

import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BoxScorePresenter extends BasePresenter<BoxScoreView> {

    public BasketStatPlayerTeamsContent selectedTeamStats;
    /**
     * Kept in step with the selector buttons, so a content refresh reloads the same side.
     */
    public boolean homeSelected = true;

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public BoxScorePresenter() {
    }

    public void loadSecondTeamStats() {
        this.homeSelected = false;
        // Errors go to RxJava's ON_ERROR_MISSING handler, which reports them through RxJavaPlugins
        // instead of to the view.
        Observable.just(this.selectedTeamStats).subscribeOn(Schedulers.io()).map(HomeTeamStatsMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new BoxScoreReloadListConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void loadFirstTeamStats() {
        this.homeSelected = true;
        Observable.just(this.selectedTeamStats).subscribeOn(Schedulers.io()).map(AwayTeamStatsMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new BoxScoreReloadConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
