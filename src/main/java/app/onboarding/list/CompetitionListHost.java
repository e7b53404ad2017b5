package app.onboarding.list;

/**
 * Marker type handed to the competition delegate as its listener: the onboarding list of an
 * area's competitions.
 */
public interface CompetitionListHost {
}
