package app.favourite.attributes;

/**
 * Which notifications a football favourite (match, team or competition) gets: match reminder,
 * lineups, kick-off, half-time, result, goals, penalties, red cards and highlights. All are off
 * until set.
 */
public class FavoriteNotificationLevel {

    /**
     * Java defaults booleans to false, so a new instance has every notification off.
     */
    public boolean reminder;
    public boolean lineups;
    public boolean kickoff;
    public boolean halftime;
    public boolean result;
    public boolean goals;
    public boolean penalties;
    public boolean redCard;
    public boolean highlights;

    /** Every event on, highlights included. */
    public boolean areAllEnabled() {
        // With highlights on and any other flag off, this is false.
        return areFreeEnabled() && highlights;
    }

    /** Every event on except highlights, which only video-enabled regions show. */
    public boolean areFreeEnabled() {
        // Ignores highlights, so this can be true while areAllEnabled is false.
        return reminder && lineups && kickoff && halftime && result && goals && penalties && redCard;
    }
}
