/*
 * Builds the basketball search result as one ExploreContent from a wrapped search response,
 * serving as an RxJava Function through INSTANCE. Teams and matches are converted by
 * ContentMapper, while competitions and players are mapped inline. Inline mapping skips null
 * entries and fills blank strings. Every section starts as an empty list and is filled only when
 * its source list is present, so a null response still returns an ExploreContent whose eight lists
 * are all non-null.
 */
package app.basketball.content.mapper;

import app.content.mapper.ContentMapper;
import com.evtedor.livescores.data.entities.basketball.explore.DataBasketExploreSearch;
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayer;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import static app.datetime.InputUtils.isNotEmptyString;

public final class BasketExploreMapper implements Function {
    public static final BasketExploreMapper INSTANCE = new BasketExploreMapper();

    @Override
    public final Object apply(final Object o) {
        // The cast is unchecked, so an argument of another type throws ClassCastException here.
        final ResponseWrapper<DataBasketExploreSearch> responseWrapper = (ResponseWrapper<DataBasketExploreSearch>) o;
        // These accumulators start empty so each section of the result is a list even when that
        // part of the response is missing.
        final List<BasketCompetitionContent> competitionsTmp = new ArrayList<>();
        final List<BasketTeamContent> teamsTmp = new ArrayList<>();
        final List<BasketPlayerContent> playersTmp = new ArrayList<>();
        final List matchesTmp = new ArrayList<>();

        if (responseWrapper != null && responseWrapper.data != null) {

            if (responseWrapper.data.teams != null) {
                // Team conversion is left to ContentMapper, and its output is copied into
                // teamsTmp.
                teamsTmp.addAll(ContentMapper.toTeamContents(responseWrapper.data.teams));
            }

            if (responseWrapper.data.competitionsSearch != null) {
                final List<BasketCompetitionContent> safeCompetitions = new ArrayList<>();
                for (final CompetitionSearch mapObj : responseWrapper.data.competitionsSearch) {
                    if (mapObj == null) {
                        continue;
                    }
                    // Area mapping follows the competitions mapper: the id as text with empty
                    // fallback, a missing uuid or name as null, and AreaContent.EMPTY when there
                    // is no area.
                    final AreaContent safeAreaContent = mapObj.area != null ?
                            new AreaContent(
                                    isNotEmptyString(String.valueOf(mapObj.area.id)) ? String.valueOf(mapObj.area.id) : "",
                                    isNotEmptyString(mapObj.area.uuid) ? mapObj.area.uuid : null,
                                    isNotEmptyString(mapObj.area.name) ? mapObj.area.name : null,
                                    false,
                                    null,
                                    null) :
                            AreaContent.EMPTY;
                    // Search results supply no season name, so that slot is always empty text.
                    // Each competition gets its own new empty seasons list.
                    safeCompetitions.add(new BasketCompetitionContent(
                            isNotEmptyString(mapObj.uuid) ? mapObj.uuid : "",
                            isNotEmptyString(mapObj.name) ? mapObj.name : "",
                            "",
                            safeAreaContent,
                            new ArrayList<>(),
                            false,
                            null
                    ));
                }
                competitionsTmp.addAll(safeCompetitions);
            }

            if (responseWrapper.data.basketPlayers != null) {
                final List<BasketPlayerContent> safeBasketPlayers = new ArrayList<>();
                final List<BasketPlayer> basketPlayers = responseWrapper.data.basketPlayers;
                if (basketPlayers != null) {
                    for (final BasketPlayer mapObj : basketPlayers) {
                        if (mapObj == null) {
                            continue;
                        }
                        // Players keep only uuid and name, each falling back to empty text when
                        // missing.
                        safeBasketPlayers.add(new BasketPlayerContent(
                                isNotEmptyString(mapObj.uuid) ? mapObj.uuid : "",
                                isNotEmptyString(mapObj.name) ? mapObj.name : ""
                        ));
                    }
                }
                playersTmp.addAll(safeBasketPlayers);
            }

            if (responseWrapper.data.basketMatches != null) {
                // Match conversion is delegated to ContentMapper.toBasketMatchContents, and the
                // returned list is appended to matchesTmp.
                matchesTmp.addAll(responseWrapper.data.basketMatches != null ?
                        ContentMapper.toBasketMatchContents(responseWrapper.data.basketMatches) : new ArrayList<>());
            }
        }

        // The first four sections are always new empty lists here. Only teams, competitions,
        // players and matches are filled, passed in that order after them.
        return new ExploreContent(
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                teamsTmp,
                competitionsTmp,
                playersTmp,
                matchesTmp);
    }
}
