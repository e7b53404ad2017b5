/*
 * Toggles the competition's favourite state when the header star is tapped. When the star shows
 * the outline icon, it first sends a tracking event built from the competition and its area. It
 * then asks the presenter's repository: a favourite competition is removed, any other is added,
 * and a refused add reports the favourite limit.
 */
package app.match.tabs;

import android.view.View;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.datetime.InputUtils;
import app.sports.events.FavouriteCompetitionEvent;
import app.pages.model.PageId;

public final class FavouriteClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    public FavouriteClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CompetitionFragment fragment = this.fragment;
        // The check compares the star's current text with the outline icon set by showNotFavourite
        // and onActivityCreated.
        if (fragment.favouriteStar.getText().equals(fragment.context.getString(R.string.ico_favourite_18))) {
            BasketCompetitionContent competition = fragment.competition;
            if (competition != null) {
                // A missing area, or a missing name or area field, is sent as an empty string; the
                // event takes no nulls.
                AreaContent area = competition.area;
                String areaId = area != null ? area.id : null;
                String areaCode = area != null ? area.code3 : null;
                String areaName = area != null ? area.name : null;
                FavouriteCompetitionEvent event = new FavouriteCompetitionEvent(competition.name == null ? "" : competition.name, "",
                        competition.id == null ? "" : competition.id, PageId.COMPETITION, areaId == null ? "" : areaId,
                        areaCode == null ? "" : areaCode, areaName == null ? "" : areaName);
                fragment.favourites.trackFavouriteCompetition(event);
            }
        }
        MatchesRefresher presenter = fragment.presenter;
        // Nothing is toggled until onActivityCreated has stored a non-empty competition id in
        // favouriteMatchId.
        if (InputUtils.isNotEmptyString(presenter.favouriteMatchId)) {
            if (presenter.favouriteRepository.isCompetitionFavorite(presenter.favouriteMatchId)) {
                presenter.favouriteRepository.removeCompetition(presenter.favouriteMatchId);
                presenter.view.showNotFavourite();
                presenter.view.showCompetitionRemoved();
            } else if (presenter.favouriteRepository.addCompetition(presenter.favouriteMatchId)) {
                presenter.view.showFavourite();
                presenter.view.showCompetitionAdded();
            } else {
                presenter.view.showNotFavourite();
                presenter.view.showMaxFavorites();
            }
        }
    }
}
