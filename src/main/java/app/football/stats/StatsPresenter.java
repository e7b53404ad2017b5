/*
 * Holds only the context that StatsFragment uses to look up stat labels and the ad row mapper that
 * accept runs over the built rows.
 */
package app.football.stats;

import android.content.Context;

import app.ads.AdRowMapper;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.network.factory.MatchTab;

public class StatsPresenter extends BasePresenter<LineupsRowsView>
 {

	public final AdRowMapper<MatchTab> adRowMapper;
	public Context context;


	public StatsPresenter(Context context, AdRowMapper<MatchTab> adRowMapper) {
		this.context = context;
		this.adRowMapper = adRowMapper;
	}


}
