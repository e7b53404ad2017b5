/*
 * Fetches a basketball team page for a season through the TableApiHolder's service and maps it
 * with BasketTeamPageMapper.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;

import app.basketball.content.mapper.BasketTeamPageMapper;

import app.basketball.content.mapper.TableApiHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class BasketTeamPageRequest implements Request<BasketTeamPageContent> {

    public final TableApiHolder api;

    public BasketTeamPageRequest(TableApiHolder api) {
        this.api = api;
    }

    /**
     * Sent as language, country, team_uuid and season_uuid.
     */
    public String language, country, teamId, seasonId;

    @Override
    public Observable<BasketTeamPageContent> execute() {
        // Argument order matches the field declaration; a null seasonId or other unset field is
        // passed through as null.
        return api.api.fetchTeam(language, country, teamId, seasonId).map(BasketTeamPageMapper.INSTANCE);
    }

}
