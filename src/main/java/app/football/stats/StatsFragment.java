/*
 * Shows a football match's team statistics as a list of rows grouped under titled sections, with
 * ad rows mixed in. Match updates arrive through accept, which turns the update's stat list into
 * title, possession, progress, accuracy and shots rows. The whole list then goes through the
 * presenter's ad row mapper. The mapped rows are handed to the presenter's view through showRows
 * and then clearRows. This fragment implements that view interface: showRows queues the rows with
 * setPendingTask, and clearRows notifies the adapter set built in onActivityCreated. When the
 * fragment becomes visible, it also logs a stats view for the current match.
 */
package app.football.stats;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatAccuracyRow;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatPossessionRow;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatShotsRow;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;

import app.ads.PageAdName;
import app.analytics.match.MatchLogger;
import app.functional.Converter;
import app.match.paper.content.MatchUpdateReceiver;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;
import app.network.factory.MatchTab;
import app.network.factory.TabType;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the LineupsRowsView that its StatsPresenter drives and as a MatchUpdateReceiver, so
 * match updates arrive at accept.
 */
public class StatsFragment extends BaseAdsFragment<LineupsRowsView, StatsPresenter>
        implements LineupsRowsView, MatchUpdateReceiver {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static StatsFragment newInstance(MatchContent matchContent) {
        StatsFragment fragment = new StatsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used with matchConverter in onFragmentVisible to log that the stats were shown; both must be
     * assigned before the fragment becomes visible with a match, or that call throws
     * NullPointerException.
     */
    public MatchLogger matchLogger;

    /**
     * Stays null until onActivityCreated runs with an activity attached; clearRows dereferences it
     * without a check.
     */
    public TableGroupAdapterSet tableGroupAdapterSet;

	public Converter<MatchContent, MatchPageContent> matchConverter;

	/**
	 * Supplies the three delegate adapters that onActivityCreated builds the adapter set from.
	 */
	public DelegateAdapterBundle adapterBundle;

	@Override
	public void showRows(List<ViewMarker> markers) {
		// Rows are not put on the adapter here; they are wrapped in a LineupsRowsRefresher
		// together with this fragment and handed to setPendingTask from the base class.
		setPendingTask(new LineupsRowsRefresher(this, markers));
	}

	@Override
	public void clearRows() {
		// Only tells the adapter set to redraw; despite the method name, no rows are removed.
		tableGroupAdapterSet.notifyDataSetChanged();
	}

    @Override
    public void onFragmentVisible() {
        // matchContent is the inherited match field; when it is null, nothing is logged.
        if(matchContent != null) {
            MatchPageContent matchPageContent = matchConverter.convert(matchContent);
            matchLogger.trackStats(matchPageContent);
        }
    }

	@Override
	public String onRefresh() {
		return "Stats";
	}

	@Override public String isVisibleToUser() {
		// Same page name that accept passes to buildAdsMpuRows for the MPU rows.
		return "livescores_paper_stats";
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The adapter set is only created while an activity is attached; otherwise
		// tableGroupAdapterSet stays null.
		if (getActivity() != null) {
			tableGroupAdapterSet = new TableGroupAdapterSet(
					adapterBundle.getTableGroupDelegateAdapter(),
					adapterBundle.getTitleDelegateAdapter(),
					adapterBundle.getMpuDelegateAdapter()
			);
			recyclerView.setAdapter(tableGroupAdapterSet);
		}
	}

	@Override
	public void accept(Object t) {
		// A non-null argument of any other type throws ClassCastException here; null passes the
		// cast and returns just below.
		PaperMatchDto paperMatchDto = (PaperMatchDto) t;
		if (!isAdded() || paperMatchDto == null) {
			return;
		}
		// Each early return in this method leaves the rows already shown as they are.
		List<StatTeamContent> statTeams = paperMatchDto.statTeams;
		if (statTeams == null) {
			return;
		}
		// Built before the attachment check below and appended right after the summary section, so
		// the MPU rows sit between summary and attacking.
		List<ViewMarker> mpuRows = buildAdsMpuRows("livescores_paper_stats", remoteConfig.getConfig().DfpOtherMpuUnitId);
		MatchContent match = paperMatchDto.match;
		if (!presenter.isViewAttached()) {
			return;
		}
		// Sections are appended in a fixed order: summary, MPU rows, attacking, passing, duels,
		// defense, discipline.
		List<ViewMarker> rows = new ArrayList<>();

		// Stat types are matched by the ordinal of their enum.
		List<ViewMarker> summaryRows = new ArrayList<>();
		int homePossession = 0;
		int awayPossession = 0;
		int homeTotalShots = 0;
		int awayTotalShots = 0;
		int homeCorners = 0;
		int awayCorners = 0;
		// Every section rescans the whole list, so a stat type that appears twice keeps its last
		// value, and a missing one leaves its counts at 0. Math.round rounds halves up, so 2.5
		// becomes 3.
		for (StatTeamContent content : statTeams) {
			switch (content.type.ordinal()) {
				case 0:
					homeTotalShots = Math.round(content.homeValue);
					awayTotalShots = Math.round(content.awayValue);
					break;
				case 1:
					homePossession = Math.round(content.homeValue);
					// Away possession is derived, not read, so the feed's away value is ignored; a
					// home value of 57.6 gives 58 and 42. Without a possession entry, both sides
					// stay 0, not 50.
					awayPossession = 100 - homePossession;
					break;
				case 5:
					homeCorners = Math.round(content.homeValue);
					awayCorners = Math.round(content.awayValue);
					break;
				default:
					break;
			}
		}
		summaryRows.add(new TitleRow(R.string.summary, true));
		summaryRows.add(new StatPossessionRow(homePossession, awayPossession));
		summaryRows.add(new StatProgressRow(presenter.context.getString(R.string.total_shots), homeTotalShots, awayTotalShots));
		summaryRows.add(new StatProgressRow(presenter.context.getString(R.string.corners), homeCorners, awayCorners));
		rows.addAll(summaryRows);
		rows.addAll(mpuRows);

		List<ViewMarker> attackingRows = new ArrayList<>();
		int awayOffsides = 0;
		int homeOffsides = 0;
		int homeShotsOn = 0;
		int homeShotsOff = 0;
		int homeBlockedShots = 0;
		int awayShotsOn = 0;
		int awayShotsOff = 0;
		int awayBlockedShots = 0;
		int awayBigChancesMissed = 0;
		int homeBigChancesMissed = 0;
		int homeShotAccuracy = 0;
		int awayShotAccuracy = 0;
		for (StatTeamContent content : statTeams) {
			switch (content.type.ordinal()) {
				case 2:
					homeShotAccuracy = Math.round(content.homeValue);
					awayShotAccuracy = Math.round(content.awayValue);
					break;
				case 3:
					homeShotsOn = Math.round(content.homeValue);
					awayShotsOn = Math.round(content.awayValue);
					break;
				case 4:
					homeShotsOff = Math.round(content.homeValue);
					awayShotsOff = Math.round(content.awayValue);
					break;
				case 7:
					homeBlockedShots = Math.round(content.homeValue);
					awayBlockedShots = Math.round(content.awayValue);
					break;
				case 8:
					homeBigChancesMissed = Math.round(content.homeValue);
					awayBigChancesMissed = Math.round(content.awayValue);
					break;
				case 9:
					homeOffsides = Math.round(content.homeValue);
					awayOffsides = Math.round(content.awayValue);
					break;
				default:
					break;
			}
		}
		attackingRows.add(new TitleRow(R.string.attacking, true));
		// The percentages come from the feed's own accuracy stat (ordinal 2). The ratio's total is
		// on target plus off target plus blocked, so 4 on, 3 off and 2 blocked show as 4 / 9,
		// whatever ordinal 2 held.
		attackingRows.add(new StatAccuracyRow(presenter.context.getString(R.string.shot_accuracy),
				presenter.context.getString(R.string.shot_on_total_shots), homeShotAccuracy, awayShotAccuracy,
				homeShotsOn, homeShotsOn + homeShotsOff + homeBlockedShots, awayShotsOn,
				awayShotsOn + awayShotsOff + awayBlockedShots));
		attackingRows.add(new StatShotsRow(homeShotsOn, awayShotsOn, homeShotsOff, awayShotsOff));
		attackingRows.add(new StatProgressRow(presenter.context.getString(R.string.blocked_shots), homeBlockedShots, awayBlockedShots));
		attackingRows.add(new StatProgressRow(presenter.context.getString(R.string.big_chances_missed), homeBigChancesMissed, awayBigChancesMissed));
		attackingRows.add(new StatProgressRow(presenter.context.getString(R.string.offside), homeOffsides, awayOffsides));
		rows.addAll(attackingRows);

		List<ViewMarker> passingRows = new ArrayList<>();
		int homeSuccessfulCrosses = 0;
		int homeTotalCrosses = 0;
		int awaySuccessfulCrosses = 0;
		int homePassingAccuracy = 0;
		int awayPassingAccuracy = 0;
		int homeSuccessfulPasses = 0;
		int homeTotalPasses = 0;
		int awaySuccessfulPasses = 0;
		int awayTotalPasses = 0;
		int awayTotalCrosses = 0;
		for (StatTeamContent content : statTeams) {
			switch (content.type.ordinal()) {
				case 10:
					homeTotalPasses = Math.round(content.homeValue);
					awayTotalPasses = Math.round(content.awayValue);
					break;
				case 11:
					homeSuccessfulPasses = Math.round(content.homeValue);
					awaySuccessfulPasses = Math.round(content.awayValue);
					break;
				case 12:
					homePassingAccuracy = Math.round(content.homeValue);
					awayPassingAccuracy = Math.round(content.awayValue);
					break;
				case 13:
					homeTotalCrosses = Math.round(content.homeValue);
					awayTotalCrosses = Math.round(content.awayValue);
					break;
				case 14:
					homeSuccessfulCrosses = Math.round(content.homeValue);
					awaySuccessfulCrosses = Math.round(content.awayValue);
					break;
				default:
					break;
			}
		}
		passingRows.add(new TitleRow(R.string.passing, true));
		// Percentage from ordinal 12, ratio from successful passes (11) over total passes (10);
		// the two are not checked against each other.
		passingRows.add(new StatAccuracyRow(presenter.context.getString(R.string.passing_accuracy),
				presenter.context.getString(R.string.successful_passes_total), homePassingAccuracy, awayPassingAccuracy,
				homeSuccessfulPasses, homeTotalPasses, awaySuccessfulPasses, awayTotalPasses));
		passingRows.add(new StatProgressRow(presenter.context.getString(R.string.total_crosses), homeTotalCrosses, awayTotalCrosses));
		passingRows.add(new StatProgressRow(presenter.context.getString(R.string.successful_crosses), homeSuccessfulCrosses, awaySuccessfulCrosses));
		rows.addAll(passingRows);

		List<ViewMarker> duelsRows = new ArrayList<>();
		int awayTakeOns = 0;
		int homeTakeOns = 0;
		int awayAerialDuels = 0;
		int homeTackleAccuracy = 0;
		int awayTackleAccuracy = 0;
		int homeSuccessfulTackles = 0;
		int homeTotalTackles = 0;
		int awaySuccessfulTackles = 0;
		int awayTotalTackles = 0;
		int homeDuels = 0;
		int awayDuels = 0;
		int homeAerialDuels = 0;
		for (StatTeamContent content : statTeams) {
			switch (content.type.ordinal()) {
				case 15:
					homeTotalTackles = Math.round(content.homeValue);
					awayTotalTackles = Math.round(content.awayValue);
					break;
				case 16:
					homeSuccessfulTackles = Math.round(content.homeValue);
					awaySuccessfulTackles = Math.round(content.awayValue);
					break;
				case 17:
					homeTackleAccuracy = Math.round(content.homeValue);
					awayTackleAccuracy = Math.round(content.awayValue);
					break;
				case 18:
					homeDuels = Math.round(content.homeValue);
					awayDuels = Math.round(content.awayValue);
					break;
				case 19:
					homeAerialDuels = Math.round(content.homeValue);
					awayAerialDuels = Math.round(content.awayValue);
					break;
				case 20:
					homeTakeOns = Math.round(content.homeValue);
					awayTakeOns = Math.round(content.awayValue);
					break;
				default:
					break;
			}
		}
		duelsRows.add(new TitleRow(R.string.duals, true));
		// Same split as passing: the percentage from ordinal 17, the ratio from ordinal 16 over
		// ordinal 15.
		duelsRows.add(new StatAccuracyRow(presenter.context.getString(R.string.tackle_accuracy),
				presenter.context.getString(R.string.successful_tackles_total), homeTackleAccuracy, awayTackleAccuracy,
				homeSuccessfulTackles, homeTotalTackles, awaySuccessfulTackles, awayTotalTackles));
		duelsRows.add(new StatProgressRow(presenter.context.getString(R.string.successful_duals), homeDuels, awayDuels));
		duelsRows.add(new StatProgressRow(presenter.context.getString(R.string.successful_aerial_duals), homeAerialDuels, awayAerialDuels));
		duelsRows.add(new StatProgressRow(presenter.context.getString(R.string.succesful_takeons), homeTakeOns, awayTakeOns));
		rows.addAll(duelsRows);

		List<ViewMarker> defenseRows = new ArrayList<>();
		int homeInterceptions = 0;
		int awayInterceptions = 0;
		int homeClearances = 0;
		int awayClearances = 0;
		for (StatTeamContent content : statTeams) {
			switch (content.type.ordinal()) {
				// Clearances come from ordinal 22 and interceptions from 23, but the rows list
				// interceptions first.
				case 22:
					homeClearances = Math.round(content.homeValue);
					awayClearances = Math.round(content.awayValue);
					break;
				case 23:
					homeInterceptions = Math.round(content.homeValue);
					awayInterceptions = Math.round(content.awayValue);
					break;
				default:
					break;
			}
		}
		defenseRows.add(new TitleRow(R.string.defense, true));
		defenseRows.add(new StatProgressRow(presenter.context.getString(R.string.interceptions_upper), homeInterceptions, awayInterceptions));
		defenseRows.add(new StatProgressRow(presenter.context.getString(R.string.clearances), homeClearances, awayClearances));
		rows.addAll(defenseRows);

		List<ViewMarker> disciplineRows = new ArrayList<>();
		int awayFouls = 0;
		int homeYellowCards = 0;
		int awayYellowCards = 0;
		int homeRedCards = 0;
		int homeFouls = 0;
		int awayRedCards = 0;
		for (StatTeamContent content : statTeams) {
			switch (content.type.ordinal()) {
				// Fouls use ordinal 6, which lies among the summary and attacking ordinals, yet
				// they are shown under discipline.
				case 6:
					homeFouls = Math.round(content.homeValue);
					awayFouls = Math.round(content.awayValue);
					break;
				case 24:
					homeYellowCards = Math.round(content.homeValue);
					awayYellowCards = Math.round(content.awayValue);
					break;
				case 25:
					homeRedCards = Math.round(content.homeValue);
					awayRedCards = Math.round(content.awayValue);
					break;
				default:
					break;
			}
		}
		disciplineRows.add(new TitleRow(R.string.discipline, true));
		disciplineRows.add(new StatProgressRow(presenter.context.getString(R.string.fouls), homeFouls, awayFouls));
		disciplineRows.add(new StatProgressRow(presenter.context.getString(R.string.yellow_cards), homeYellowCards, awayYellowCards));
		disciplineRows.add(new StatProgressRow(presenter.context.getString(R.string.red_cards_up), homeRedCards, awayRedCards));
		rows.addAll(disciplineRows);

		// Ads for the finished list are placed by the presenter's mapper under a different page
		// name than the MPU rows above, with the match wrapped as an OTHER tab.
		PageAdName pageAdName = new PageAdName("livescores_paper_details");
		MatchTab matchTab = new MatchTab(match, TabType.OTHER);
		List<ViewMarker> mappedRows = presenter.adRowMapper.mapAds(pageAdName, matchTab, rows);
		// Rows reach the view only while it is still attached; showRows queues them before
		// clearRows notifies the adapter set.
		if (presenter.isViewAttached()) {
			presenter.view.showRows(mappedRows);
			presenter.view.clearRows();
		}
	}

	@Override
	public boolean showsAdsBanner() {
		return true;
	}

	@Override
	public boolean isMatchTab() {
		return true;
	}
}
