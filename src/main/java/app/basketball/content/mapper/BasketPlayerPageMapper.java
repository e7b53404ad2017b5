/*
 * Maps a wrapped player response into one BasketPlayerPageContent with three parts: profile,
 * career and domestic. The profile copies the fields of profilePlayer and turns the position label
 * into a BasketPosition through mapPosition. Career builds one row per club entry, then one per
 * national-team entry, totalling games and averaging points and assists over competition rows.
 * Domestic gives one row per club, season and competition with that competition's own figures.
 * Each part is set only when its source is present; otherwise it keeps the value the new
 * BasketPlayerPageContent starts with.
 */
package app.basketball.content.mapper;

import app.content.basketpos.BasketPosition;
import com.evtedor.livescores.data.entities.basketball.player.BasketClubsCareer;
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayerCompetition;
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayerSeasons;
import com.evtedor.livescores.data.entities.basketball.player.DataBasketPlayer;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerDomesticContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerProfileContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import static app.datetime.InputUtils.isNotEmptyString;

public final class BasketPlayerPageMapper implements Function {
    public static final BasketPlayerPageMapper INSTANCE = new BasketPlayerPageMapper();

    @Override
    public final Object apply(final Object o) {
        // The cast is unchecked, so a wrong argument type throws ClassCastException here.
        final ResponseWrapper<DataBasketPlayer> responseWrapper = (ResponseWrapper<DataBasketPlayer>) o;
        // Fallback position used when the profile has no position label.
        BasketPosition safePosition = BasketPosition.UNKNOWN;
        // The page object is created up front and filled part by part, so a null response or null
        // data returns it unfilled rather than null.
        final BasketPlayerPageContent basketPlayerPageContent = new BasketPlayerPageContent();

        if (responseWrapper != null && responseWrapper.data != null) {
            if (responseWrapper.data.profilePlayer != null) {
                // Every text field falls back to empty text. The position label is passed to
                // mapPosition only when isNotEmptyString accepts it; otherwise it stays UNKNOWN.
                basketPlayerPageContent.profile = new BasketPlayerProfileContent(
                        isNotEmptyString(String.valueOf(responseWrapper.data.profilePlayer.uuid)) ? String.valueOf(responseWrapper.data.profilePlayer.uuid) : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.firstName) ? responseWrapper.data.profilePlayer.firstName : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.lastName) ? responseWrapper.data.profilePlayer.lastName : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.name) ? responseWrapper.data.profilePlayer.name : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.nationality) ? responseWrapper.data.profilePlayer.nationality : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.countryOfBirth) ? responseWrapper.data.profilePlayer.countryOfBirth : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.placeOfBirth) ? responseWrapper.data.profilePlayer.placeOfBirth : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.dateOfBirth) ? responseWrapper.data.profilePlayer.dateOfBirth : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.birthdate) ? responseWrapper.data.profilePlayer.birthdate : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.position) ? mapPosition(responseWrapper.data.profilePlayer.position) : safePosition,
                        isNotEmptyString(responseWrapper.data.profilePlayer.height) ? responseWrapper.data.profilePlayer.height : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.weight) ? responseWrapper.data.profilePlayer.weight : "",
                        isNotEmptyString(responseWrapper.data.profilePlayer.club) ? responseWrapper.data.profilePlayer.club : ""
                );
            }

            // Career: clubs, then internationals.
            final List<BasketClubsCareer> safeClubsCareer = responseWrapper.data.clubsCareer;
            final List<BasketClubsCareer> safeInternationalsCareer = responseWrapper.data.internationalsCareer;
            // Both career loops sit inside this check, so when clubsCareer is null the career part
            // is left unset even if internationalsCareer has entries.
            if (safeClubsCareer != null) {
                final List<BasketPlayerCareerContent> safeCareerList = new ArrayList<>();
                if (safeClubsCareer != null && safeClubsCareer.size() > 0) {
                    for (final BasketClubsCareer mapObj : safeClubsCareer) {
                        if (mapObj == null) {
                            continue;
                        }
                        // The team stays BasketTeamContent.EMPTY unless the entry has a team whose
                        // name passes isNotEmptyString. Its uuid and tlaName then fall back to
                        // empty text.
                        BasketTeamContent safeTeamContent = BasketTeamContent.EMPTY;
                        final String startDateStr = mapObj.startDate;
                        final String endDateStr = mapObj.endDate;
                        if (mapObj.team != null && isNotEmptyString(mapObj.team.name)) {
                            final String safeUuid = isNotEmptyString(mapObj.team.uuid) ? mapObj.team.uuid : "";
                            final String safeName = isNotEmptyString(mapObj.team.name) ? mapObj.team.name : "";
                            final String safeTLAName = isNotEmptyString(mapObj.team.tlaName) ? mapObj.team.tlaName : "";
                            safeTeamContent = new BasketTeamContent(safeUuid, safeName, safeTLAName);
                        }
                        // Per-entry accumulators: games are summed, while points and assists are
                        // summed here and divided by the row count once all seasons are read.
                        float avgPoints = 0.0f;
                        float avgAssists = 0.0f;
                        int gamesNum = 0;
                        int count = 0;
                        final List<BasketPlayerSeasons> mapSeasons = mapObj.seasons;
                        if (mapSeasons != null) {
                            for (final BasketPlayerSeasons mapObj2 : mapSeasons) {
                                if(mapObj2 == null){
                                    continue;
                                }
                                // The type check reads the club entry, not the season. For a
                                // "youth" entry every season is skipped, so its row is still
                                // added, but with games "0" and averages "0.0".
                                if(isNotEmptyString(mapObj.type) && mapObj.type.equals("youth")){
                                    continue;
                                }
                                final List<BasketPlayerCompetition> mapCompetitions = mapObj2.competitions;
                                if (mapCompetitions != null) {
                                    for (final BasketPlayerCompetition mapObj3 : mapCompetitions) {
                                        // A null competition entry in this list is skipped, as in
                                        // the domestic loop.
                                        if (mapObj3 == null) {
                                            continue;
                                        }
                                        // Every non-null competition row across all seasons of
                                        // this entry adds its games and counts once. For example,
                                        // rows with 30 and 10 games give gamesNum 40 and count 2.
                                        gamesNum += mapObj3.gamesPlayed;
                                        avgPoints += mapObj3.averagePointsPerMatch;
                                        avgAssists += mapObj3.averageAssistsPerMatch;
                                        count++;
                                    }
                                }
                            }
                            // Averages are a plain mean over competition rows, not weighted by
                            // games: 20.0 and 10.0 points give 15.0 whatever the games played.
                            // With zero rows the averages stay at 0.0.
                            avgPoints = count > 0 ? avgPoints / count : 0.0f;
                            avgAssists = count > 0 ? avgAssists / count : 0.0f;
                            // A row is added only when the entry's seasons list is non-null; an
                            // entry whose seasons are null gives no career row. Games are written
                            // as text, and averages as text with one decimal through
                            // String.format, so 12.34 becomes "12.3". Because String.format uses
                            // the default locale, the decimal separator can be a comma. The last
                            // argument is false for club rows.
                            final BasketPlayerCareerContent mapObj2 = new BasketPlayerCareerContent(
                                    safeTeamContent,
                                    isNotEmptyString(startDateStr) ? startDateStr : "",
                                    isNotEmptyString(endDateStr) ? endDateStr : "",
                                    isNotEmptyString(String.valueOf(gamesNum)) ? String.valueOf(gamesNum) : "",
                                    isNotEmptyString(String.format("%.1f", avgPoints)) ? String.format("%.1f", avgPoints) : "",
                                    isNotEmptyString(String.format("%.1f", avgAssists)) ? String.format("%.1f", avgAssists) : "",
                                    false);
                            safeCareerList.add(mapObj2);
                        }
                    }
                }
                if (safeInternationalsCareer != null && safeInternationalsCareer.size() > 0) {
                    // International entries use the same team fallback, youth skip, summing and
                    // averaging as club entries, and their rows are appended to the same list.
                    for (final BasketClubsCareer mapObj : safeInternationalsCareer) {
                        if (mapObj == null) {
                            continue;
                        }
                        BasketTeamContent safeTeamContent = BasketTeamContent.EMPTY;
                        final String startDateStr = mapObj.startDate;
                        final String endDateStr = mapObj.endDate;
                        if (mapObj.team != null && isNotEmptyString(mapObj.team.name)) {
                            final String safeUuid = isNotEmptyString(mapObj.team.uuid) ? mapObj.team.uuid : "";
                            final String safeName = isNotEmptyString(mapObj.team.name) ? mapObj.team.name : "";
                            final String safeTLAName = isNotEmptyString(mapObj.team.tlaName) ? mapObj.team.tlaName : "";
                            safeTeamContent = new BasketTeamContent(safeUuid, safeName, safeTLAName);
                        }
                        float avgPoints = 0.0f;
                        float avgAssists = 0.0f;
                        int gamesNum = 0;
                        int count = 0;
                        final List<BasketPlayerSeasons> mapSeasons = mapObj.seasons;
                        if (mapSeasons != null) {
                            for (final BasketPlayerSeasons mapObj2 : mapSeasons) {
                                if(mapObj2 == null){
                                    continue;
                                }
                                if(isNotEmptyString(mapObj.type) && mapObj.type.equals("youth")){
                                    continue;
                                }
                                final List<BasketPlayerCompetition> mapCompetitions = mapObj2.competitions;
                                if (mapCompetitions != null) {
                                    for (final BasketPlayerCompetition mapObj3 : mapCompetitions) {
                                        if (mapObj3 == null) {
                                            continue;
                                        }
                                        gamesNum += mapObj3.gamesPlayed;
                                        avgPoints += mapObj3.averagePointsPerMatch;
                                        avgAssists += mapObj3.averageAssistsPerMatch;
                                        count++;
                                    }
                                }
                            }
                            // As for clubs, no counted rows leaves the averages at 0.0.
                            avgPoints = count > 0 ? avgPoints / count : 0.0f;
                            avgAssists = count > 0 ? avgAssists / count : 0.0f;
                            // The true flag is the only field that separates these rows from club
                            // rows in the shared career list.
                            final BasketPlayerCareerContent mapObj2 = new BasketPlayerCareerContent(
                                    safeTeamContent,
                                    isNotEmptyString(startDateStr) ? startDateStr : "",
                                    isNotEmptyString(endDateStr) ? endDateStr : "",
                                    isNotEmptyString(String.valueOf(gamesNum)) ? String.valueOf(gamesNum) : "",
                                    isNotEmptyString(String.format("%.1f", avgPoints)) ? String.format("%.1f", avgPoints) : "",
                                    isNotEmptyString(String.format("%.1f", avgAssists)) ? String.format("%.1f", avgAssists) : "",
                                    true);
                            safeCareerList.add(mapObj2);
                        }
                    }
                }
                // Career is set to a new list even when it ends up empty, for example when every
                // club entry is null.
                basketPlayerPageContent.career = safeCareerList;
            }

            // Clubs domestic.
            final List<BasketClubsCareer> safeClubsDomestic = responseWrapper.data.clubsCareer;
            // Domestic reads the same clubsCareer list again. It keeps every season and
            // competition as a separate row instead of aggregating them.
            if (safeClubsDomestic != null) {
                final List<BasketPlayerDomesticContent> safeList = new ArrayList<>();
                if (safeClubsDomestic != null && safeClubsDomestic.size() > 0) {
                    for (final BasketClubsCareer mapObj : safeClubsDomestic) {
                        if (mapObj == null) {
                            continue;
                        }
                        BasketTeamContent safeTeamContent = BasketTeamContent.EMPTY;
                        // Same team fallback as the career loops: EMPTY unless a named team is
                        // present.
                        if (mapObj.team != null && isNotEmptyString(mapObj.team.name)) {
                            final String safeUuid = isNotEmptyString(mapObj.team.uuid) ? mapObj.team.uuid : "";
                            final String safeName = isNotEmptyString(mapObj.team.name) ? mapObj.team.name : "";
                            final String safeTLAName = isNotEmptyString(mapObj.team.tlaName) ? mapObj.team.tlaName : "";
                            safeTeamContent = new BasketTeamContent(safeUuid, safeName, safeTLAName);
                        }
                        // There is no youth check in this loop, so seasons of a "youth" entry do
                        // produce domestic rows even though they add nothing to career figures.
                        final List<BasketPlayerSeasons> mapSeasons = mapObj.seasons;
                        if (mapSeasons != null) {
                            for (final BasketPlayerSeasons mapObj2 : mapSeasons) {
                                // As in the other loops, a null season here is skipped.
                                if (mapObj2 == null) {
                                    continue;
                                }
                                // The season name falls back to empty text and is shared by every
                                // competition row of that season.
                                final String safeSeason = isNotEmptyString(mapObj2.seasonName) ? mapObj2.seasonName : "";
                                final List<BasketPlayerCompetition> mapCompetitions = mapObj2.competitions;
                                if (mapCompetitions != null) {
                                    for (final BasketPlayerCompetition mapObj3 : mapCompetitions) {
                                        if(mapObj3 == null){
                                            continue;
                                        }
                                        BasketCompetitionContent safeCompetitionContent;
                                        // A competition is built only when it has a name;
                                        // otherwise the row uses BasketCompetitionContent.EMPTY. A
                                        // built competition carries an empty season name,
                                        // AreaContent.EMPTY and an empty seasons list.
                                        if(mapObj3.competition != null && isNotEmptyString(mapObj3.competition.name)){
                                            safeCompetitionContent = new BasketCompetitionContent(
                                                    isNotEmptyString(mapObj3.competition.uuid) ? mapObj3.competition.uuid : "",
                                                    isNotEmptyString(mapObj3.competition.name) ? mapObj3.competition.name : "",
                                                    "",
                                                    AreaContent.EMPTY,
                                                    new ArrayList<>(),
                                                    false,
                                                    null);
                                        }
                                        else{
                                            safeCompetitionContent = BasketCompetitionContent.EMPTY;
                                        }
                                        // One row per competition per season. It holds games as
                                        // text, then average minutes, points and assists each with
                                        // one decimal (24.0 becomes "24.0"), with an empty string
                                        // in the slot between points and assists.
                                        final BasketPlayerDomesticContent mapObj4 = new BasketPlayerDomesticContent(
                                                safeTeamContent,
                                                isNotEmptyString(safeSeason) ? safeSeason : "",
                                                safeCompetitionContent != null ? safeCompetitionContent : BasketCompetitionContent.EMPTY,
                                                isNotEmptyString(String.valueOf(mapObj3.gamesPlayed)) ? String.valueOf(mapObj3.gamesPlayed) : "",
                                                isNotEmptyString(String.format("%.1f", mapObj3.averageMinutesPlayed)) ? String.format("%.1f", mapObj3.averageMinutesPlayed) : "",
                                                isNotEmptyString(String.format("%.1f", mapObj3.averagePointsPerMatch)) ? String.format("%.1f", mapObj3.averagePointsPerMatch) : "",
                                                "",
                                                isNotEmptyString(String.format("%.1f", mapObj3.averageAssistsPerMatch)) ? String.format("%.1f", mapObj3.averageAssistsPerMatch) : ""
                                        );
                                        safeList.add(mapObj4);
                                    }
                                }
                            }
                        }
                    }
                }
                // Domestic is replaced by a new list even when no rows were produced.
                basketPlayerPageContent.domestic = safeList;
            }
        }

        return basketPlayerPageContent;
    }

    // Maps the feed's position label; labels not listed stay UNKNOWN.
    private static BasketPosition mapPosition(final String position) {
        // A switch on a String matches exact, case-sensitive text, so "point guard" or "Center "
        // with a trailing space ends in UNKNOWN.
        switch (position) {
            case "Shooting Guard":
                return BasketPosition.SHOOTING_GUARD;
            case "Power Forward":
                return BasketPosition.POWER_FORWARD;
            case "Small Forward":
            // A bare "Forward" counts as a small forward.
            case "Forward":
                return BasketPosition.SMALL_FORWARD;
            // A bare "Guard" counts as a point guard.
            case "Guard":
            case "Point Guard":
                return BasketPosition.POINT_GUARD;
            case "Center":
                return BasketPosition.CENTER;
            default:
                return BasketPosition.UNKNOWN;
        }
    }
}
