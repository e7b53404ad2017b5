/*
 * Converts a basketball competition response into page content holding the competition summary,
 * its tables and its matches. A missing wrapper, data block or competition leaves the summary as
 * BasketCompetitionContent.EMPTY. Tables and matches are delegated to ContentMapper, so each
 * section is built independently of the others. Missing or rejected strings are turned into empty
 * strings before reaching the content constructors, except the area fields, which stay null. The
 * shared instance holds no state, so it can be handed to RxJava map operators on any stream.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.basketball.competition.DataBasketCompetition;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.competition.Season;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import app.content.mapper.ContentMapper;

import app.datetime.AppUtils;
import app.datetime.InputUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class BasketCompetitionPageMapper implements Function<ResponseWrapper<DataBasketCompetition>, BasketCompetitionPageContent> {
    public final static BasketCompetitionPageMapper instance = new BasketCompetitionPageMapper();

    @Override
    public BasketCompetitionPageContent apply(ResponseWrapper<DataBasketCompetition> dataBasketCompetitionResponseWrapper) {

        // Defaults used when the response lacks the matching section; each is replaced only if the
        // corresponding data is present.
        BasketCompetitionContent basketCompetitionContent = BasketCompetitionContent.EMPTY;
        List<BasketTableContent> tableContents = new ArrayList<>();
        List<BasketMatchContent> matchContents = new ArrayList<>();

        if (dataBasketCompetitionResponseWrapper != null && dataBasketCompetitionResponseWrapper.data != null) {
            if (dataBasketCompetitionResponseWrapper.data.competition != null) {
                final ArrayList<SeasonContent> seasonContents = new ArrayList<>();
                // A null season list still produces the competition, just with an empty season
                // list; each season becomes one SeasonContent whose first field is always empty.
                if (dataBasketCompetitionResponseWrapper.data.competition.seasons != null)
                    for (Season season : dataBasketCompetitionResponseWrapper.data.competition.seasons) {

                        String name = season.name;
                        // Names that InputUtils.isNotEmptyString rejects become empty strings; for
                        // example, a season with uuid "s1" and a rejected name maps to
                        // SeasonContent("", "s1", "").
                        if (!InputUtils.isNotEmptyString(name))
                            name = "";

                        String uuid = season.uuid;
                        if (!InputUtils.isNotEmptyString(uuid))
                            uuid = "";

                        seasonContents.add(new SeasonContent("", uuid, name));
                    }

                AreaContent content = AreaContent.EMPTY;
                if (dataBasketCompetitionResponseWrapper.data.competition.area != null) {

                    // Unlike the other fields, a rejected area uuid or name stays null rather than
                    // becoming an empty string.
                    String areaUuid = null;
                    if (InputUtils.isNotEmptyString(dataBasketCompetitionResponseWrapper.data.competition.area.uuid)) {
                        areaUuid = dataBasketCompetitionResponseWrapper.data.competition.area.uuid;
                    }

                    String areaName = null;
                    if (InputUtils.isNotEmptyString(dataBasketCompetitionResponseWrapper.data.competition.area.name)) {
                        areaName = dataBasketCompetitionResponseWrapper.data.competition.area.name;
                    }

                    // The area is always built with hidden set to false, so AreaVisibilityFilter
                    // would let it through; the last two fields are left null.
                    content = new AreaContent("",
                            areaUuid,
                            areaName,
                            false,
                            null, null);

                }

                final List<Object> basketTournamentContents = new ArrayList<>();
                String uuid = dataBasketCompetitionResponseWrapper.data.competition.uuid;
                if (!InputUtils.isNotEmptyString(uuid))
                    uuid = "";

                String competitionName = dataBasketCompetitionResponseWrapper.data.competition.name;
                if (!InputUtils.isNotEmptyString(competitionName))
                    competitionName = "";

                // The competition's own uuid and name get the same empty-string fallback as the
                // seasons; the third field is always empty and the sixth always false.
                basketCompetitionContent = new BasketCompetitionContent(uuid,
                        competitionName,
                        "",
                        content,
                        seasonContents,
                        false,
                        null);

            }
        }


        // Tables are converted only when the wrapper, data block and table list are all present;
        // otherwise the empty list created above is kept.
        if (dataBasketCompetitionResponseWrapper != null) {
            if (dataBasketCompetitionResponseWrapper.data != null) {
                if (dataBasketCompetitionResponseWrapper.data.tables != null) {
                    tableContents = ContentMapper.toBasketTableContents(dataBasketCompetitionResponseWrapper.data.tables);
                }
            }
        }
        // Any result that AppUtils.isNotEmpty rejects is swapped for a new empty list, so the page
        // content gets a list this mapper created rather than ContentMapper's empty or absent
        // result.
        if (!AppUtils.isNotEmpty(tableContents)) {
            tableContents = new ArrayList<>();
        }

        if (dataBasketCompetitionResponseWrapper != null) {
            if (dataBasketCompetitionResponseWrapper.data != null) {
                if (dataBasketCompetitionResponseWrapper.data.matches != null) {
                    matchContents = ContentMapper.toBasketMatchContents(dataBasketCompetitionResponseWrapper.data.matches);
                }
            }
        }
        // Same fallback as for the tables, applied to the converted matches.
        if (!AppUtils.isNotEmpty(matchContents)) {
            matchContents = new ArrayList<>();
        }
        return new BasketCompetitionPageContent(basketCompetitionContent, tableContents, matchContents);

    }
}
