/*
 * Plain mutable holder tagged by an int kind, where each constructor fills one shape: a count
 * alone, a selected flag with a competition, or a selected flag with an area, leaving the other
 * fields at their Java defaults (0, false or null).
 */
package app.content.base;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public class BaseContentSlot
{
    public int kind;

    public boolean selected;

    public int count;

    public AreaContent area;

    public CompetitionContent competition;

    public BaseContentSlot(int kind, int count)
    {
        this.kind = kind;
        this.count = count;
    }

    public BaseContentSlot(int kind, boolean selected, CompetitionContent competition)
    {
        this.kind = kind;
        this.selected = selected;
        this.competition = competition;
    }

    public BaseContentSlot(int kind, boolean selected, AreaContent area)
    {
        this.kind = kind;
        this.selected = selected;
        this.area = area;
    }
}
