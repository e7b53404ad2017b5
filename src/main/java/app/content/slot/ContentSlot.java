/*
 * Mutable holder tagged by an int type that carries at most one content reference. Each
 * constructor sets the type and one of the football or basketball team or competition fields, or
 * none of them, so the other references stay null and readers must pick the field by type or by a
 * null check.
 */
package app.content.slot;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public class ContentSlot
{
    public int type;

    public TeamContent team;

    public CompetitionContent competition;

    public BasketTeamContent basketTeam;

    public BasketCompetitionContent basketCompetition;

    /**
     * Type-only slot: all four content references stay null.
     */
    public ContentSlot(int type)
    {
        this.type = type;
    }

    public ContentSlot(int type, TeamContent team)
    {
        this.type = type;
        this.team = team;
    }

    public ContentSlot(int type, CompetitionContent competition)
    {
        this.type = type;
        this.competition = competition;
    }

    public ContentSlot(int type, BasketTeamContent basketTeam)
    {
        this.type = type;
        this.basketTeam = basketTeam;
    }

    public ContentSlot(int type, BasketCompetitionContent basketCompetition)
    {
        this.type = type;
        this.basketCompetition = basketCompetition;
    }
}
