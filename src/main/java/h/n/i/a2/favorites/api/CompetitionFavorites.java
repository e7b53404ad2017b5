/*
 * Caller-facing competition favourites: membership, add, remove, id list and swapping two
 * positions.
 */
package h.n.i.a2.favorites.api;

import java.util.List;

public interface CompetitionFavorites {
    boolean isCompetitionFavorite(String competitionId);
    boolean addCompetition(String competitionId);
    void removeCompetition(String competitionId);
    List<String> getCompetitionIds();
    void swapCompetitions(int one, int two);
}
