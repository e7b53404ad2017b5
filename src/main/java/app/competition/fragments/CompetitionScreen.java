/*
 * Presenter contract bound to PaperCompetitionView, declaring calls to show a competition, the
 * empty and loading states, and to load a season by id.
 */
package app.competition.fragments;

import app.core.mvp.Presenter;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

public interface CompetitionScreen extends Presenter<PaperCompetitionView> {
    void showCompetition(CompetitionContent competitionContent);

    void showEmpty();

    void loadSeason(String seasonId);

    void showLoading();

    void hideLoading();
}
