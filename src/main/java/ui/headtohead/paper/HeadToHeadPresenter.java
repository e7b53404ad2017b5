/*
 * Presenter that only holds the ad row mapper; PaperHeadToHeadFragment reads dataSource directly
 * to mix ads into its rows.
 */
package ui.headtohead.paper;

import app.ads.AdRowMapper;
import app.network.factory.MatchTab;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class HeadToHeadPresenter extends BasePresenter<HeadToHeadView> {

    public final AdRowMapper<MatchTab> dataSource;

    public HeadToHeadPresenter(AdRowMapper<MatchTab> dataSource) {
        this.dataSource = dataSource;
    }

}
