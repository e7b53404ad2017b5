package app.match.boxscore.stats;

import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import k.a.p_2;

/**
 * Holds the latest stats and which team is selected; each load maps the stats off the main thread
 * and delivers rows back on it.
 */
public class BoxScorePresenter extends BasePresenter<BoxScoreView> implements Presenter {

    public BasketStatPlayerTeamsContent selectedTeamStats;
    /**
     * Home is selected by default, so the first content update loads the first team.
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
        // The flag is set before the asynchronous load, so a content update during loading keeps
        // this selection.
        p_2.j(this.selectedTeamStats).s(k.a.f0.a_2.b).k(HomeTeamStatsMapper.INSTANCE).l(k.a.y.a.a_2.a()).q(new BoxScoreReloadListConsumer(this), k.a.c0.b.a_2.e, k.a.c0.b.a_2.c, k.a.c0.b.a_2.d);
    }

    public void loadFirstTeamStats() {
        this.homeSelected = true;
        p_2.j(this.selectedTeamStats).s(k.a.f0.a_2.b).k(AwayTeamStatsMapper.INSTANCE).l(k.a.y.a.a_2.a()).q(new BoxScoreReloadConsumer(this), k.a.c0.b.a_2.e, k.a.c0.b.a_2.c, k.a.c0.b.a_2.d);
    }
}
