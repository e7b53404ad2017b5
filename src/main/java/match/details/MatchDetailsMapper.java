/*
 * RxJava function that builds the ordered row list for the match details tab. It reads the
 * MatchContent captured at construction and uses the presenter's context, date formatter and
 * string resolver. The list holds a competition row, a divider, a date row, any TV channel rows,
 * then stadium, referee and weather rows separated by dividers. MatchDetailsSuccessConsumer
 * receives the list on the main thread.
 */
package match.details;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.football.match.details.row.CompetitionMatchDetailsRow;
import com.evtedor.livescores.presentation.ui.football.match.details.row.DateMatchDetailsRow;
import com.evtedor.livescores.presentation.ui.football.match.details.row.RefereeMatchDetailsRow;
import com.evtedor.livescores.presentation.ui.football.match.details.row.StadiumMatchDetailsRow;
import com.evtedor.livescores.presentation.ui.football.match.details.row.WeatherMatchDetailsRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow;

import app.match.paper.content.TvChannelRowFactoryKt;
import app.datetime.AppUtils;
import app.datetime.InputUtils;

import java.util.ArrayList;

public final class MatchDetailsMapper implements io.reactivex.functions.Function {
    public final MatchDetailsPresenter presenter;
    public final MatchContent match;

    public MatchDetailsMapper(MatchDetailsPresenter presenter, MatchContent match) {
        this.presenter = presenter;
        this.match = match;
    }

    @Override
    public final Object apply(Object obj) {
        String name;
        MatchDetailsPresenter matchDetailsPresenter = this.presenter;
        MatchContent matchContent = this.match;
        MatchContent content = (MatchContent) obj;
        ArrayList rows = new ArrayList<>();

        // Subtitle rules, with G standing for the gameweek string: group "A" and leg "3" give "A -
        // G 3", leg only gives "G 3", group only gives "A", and with neither the round name is
        // used or else an empty string. group and round must be non-null, because their getters
        // are called without checks.
        if (InputUtils.isNotEmptyString(matchContent.leg) && InputUtils.isNotEmptyString(matchContent.group.getGroupName())) {
            name = matchContent.group.getGroupName() + " - " + matchDetailsPresenter.context
                    .getString(com.nornera.dependency.ads.R.string.gameweek) + " " + matchContent.leg;
        } else if (InputUtils.isNotEmptyString(matchContent.leg)) {
            name = matchDetailsPresenter.context.getString(com.nornera.dependency.ads.R.string.gameweek) + " " + matchContent.leg;
        } else if (InputUtils.isNotEmptyString(matchContent.group.getGroupName())) {
            name = matchContent.group.getGroupName();
        } else {
            name = InputUtils.isNotEmptyString(matchContent.round.getRoundName()) ? matchContent.round.getRoundName() : "";
        }

        // The competition row gets the area id, the competition name and the subtitle built above.
        rows.add(new CompetitionMatchDetailsRow(matchContent.areaId, matchContent.competition.name, name));
        rows.add(new DividerRow());

        // The match date is converted to a local date before the presenter's formatter formats it.
        rows.add(new DateMatchDetailsRow(matchDetailsPresenter.dateFormatter
                .formatMatchDate(AppUtils.toLocalDate(matchContent.getMatchDate()), matchContent.refereeName)));

        // buildTvChannelRows may add zero or more rows, which are appended in the order returned.
        rows.addAll(TvChannelRowFactoryKt.buildTvChannelRows(matchContent.tvChannels, matchDetailsPresenter.stringResolver, false));

        // Dividers separate the stadium, referee and weather rows. No divider follows the weather
        // row, which is always last.
        rows.add(new DividerRow());
        rows.add(new StadiumMatchDetailsRow(matchContent.matchPeriod, matchContent.liveMinute));
        rows.add(new DividerRow());
        rows.add(new RefereeMatchDetailsRow(matchContent.elapsedTime));
        rows.add(new DividerRow());
        rows.add(new WeatherMatchDetailsRow(matchContent.statusNote));
        return rows;
    }
}
