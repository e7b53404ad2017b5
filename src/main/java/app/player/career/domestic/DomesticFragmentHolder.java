/*
 * Holds the domestic league fragment; it is passed to the adapter as the competition click
 * listener.
 */
package app.player.career.domestic;

public final class DomesticFragmentHolder {
    public final DomesticLeagueFragment fragment;

    public DomesticFragmentHolder(DomesticLeagueFragment domesticLeagueFragment) {
        this.fragment = domesticLeagueFragment;
    }
}
