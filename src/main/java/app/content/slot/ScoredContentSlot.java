/*
 * Mutable slot built on TitledSection that passes the type and a title up to it and adds a second
 * count, home and away scores, an enabled flag and at most one match, team or competition
 * reference. Each constructor picks one shape, and every field it does not set keeps its Java
 * default, so content references are null, numbers are 0 and enabled is false.
 */
package app.content.slot;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

/**
 * Every constructor but the String one leaves the title empty.
 */
public class ScoredContentSlot
        extends TitledSection
{
    public int count2;

    public MatchContent match;

    public TeamContent team;

    public CompetitionContent competition2;

    public int homeScore;

    public int awayScore;

    public boolean enabled;

    public BasketMatchContent basketMatch;

    public BasketTeamContent basketTeam;

    /**
     * Bare slot: only the type and the empty title reach the superclass, and nothing else is set.
     */
    public ScoredContentSlot(int type)
    {
        super(type, "");
    }

    public ScoredContentSlot(int type, int count2)
    {
        super(type, "");
        this.count2 = count2;
    }

    /**
     * Scores without any content reference, so match, team and competition fields all stay null
     * and enabled stays false.
     */
    public ScoredContentSlot(int type, int homeScore, int awayScore)
    {
        super(type, "");
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    /**
     * Text-only slot: both scores stay 0, enabled stays false and every content reference stays
     * null.
     */
    public ScoredContentSlot(int type, String text)
    {
        super(type, text);
    }

    /**
     * The five content-bearing constructors share this shape: the one reference given, both scores
     * and the enabled flag, while the other four references stay null.
     */
    public ScoredContentSlot(int type, MatchContent match, int homeScore, int awayScore, boolean enabled)
    {
        super(type, "");
        this.match = match;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.enabled = enabled;
    }

    public ScoredContentSlot(int type, TeamContent team, int homeScore, int awayScore, boolean enabled)
    {
        super(type, "");
        this.team = team;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.enabled = enabled;
    }

    public ScoredContentSlot(int type, CompetitionContent competition2, int homeScore, int awayScore, boolean enabled)
    {
        super(type, "");
        this.competition2 = competition2;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.enabled = enabled;
    }

    public ScoredContentSlot(int type, BasketMatchContent basketMatch, int homeScore, int awayScore, boolean enabled)
    {
        super(type, "");
        this.basketMatch = basketMatch;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.enabled = enabled;
    }

    public ScoredContentSlot(int type, BasketTeamContent basketTeam, int homeScore, int awayScore, boolean enabled)
    {
        super(type, "");
        this.basketTeam = basketTeam;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.enabled = enabled;
    }
}
