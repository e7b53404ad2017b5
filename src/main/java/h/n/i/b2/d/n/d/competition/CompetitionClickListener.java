package h.n.i.b2.d.n.d.competition;

// Gives the competition rows access to the fragment; the click itself is handled by CompetitionRowClickListener.
public final class CompetitionClickListener {

    public final DomesticLeagueFragment fragment;

    /**
     * Holds the fragment so each competition row click can reach its navigator and parent
     * fragment.
     */
    public CompetitionClickListener(DomesticLeagueFragment fragment) {
        this.fragment = fragment;
    }
}
