/*
 * Persistence contract for the ordered list of competition favourites: add or remove by id, or
 * read and save the whole list.
 */
package h.n.i.a2.favorites.api;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketCompetitionFavorite;

import java.util.List;

public interface CompetitionFavoriteStore {
    boolean addCompetition(String competitionId);
    void removeCompetition(String competitionId);
    List<BasketCompetitionFavorite> getCompetitions();
    void saveCompetitions(List<BasketCompetitionFavorite> items);
}
