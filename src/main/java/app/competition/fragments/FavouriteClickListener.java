/*
 * Handles a tap on the favourite star: it may record an analytics event, then always asks the
 * presenter to toggle the favourite through hideLoading.
 */
package app.competition.fragments;

import android.view.View;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.pages.model.PageId;
import app.sports.events.FavouriteCompetitionEvent;

public final class FavouriteClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    @Override
    public final void onClick(View view) {
        CompetitionFragment fragmentRef = this.fragment;
        // The event is recorded only when the star's text equals the ico_favourite_18 glyph
        // string, a check made before the toggle below changes it.
        if (fragmentRef.favouriteStar.getText().equals(fragmentRef.context.getString(R.string.ico_favourite_18))) {
            CompetitionContent competition = fragmentRef.competition;
            if (competition != null) {
                String name = competition.name;
                String id = competition.id;
                String uuid = competition.uuid;
                AreaContent area = competition.area;
                String areaId = area != null ? area.id : null;
                String areaUuid = area != null ? area.uuid : null;
                String areaName = area != null ? area.name : null;
                // Each null field is sent as an empty string, including all three area fields when
                // the competition has no area.
                FavouriteCompetitionEvent event = new FavouriteCompetitionEvent(name == null ? "" : name,
                        id == null ? "" : id, uuid == null ? "" : uuid, PageId.COMPETITION,
                        areaId == null ? "" : areaId, areaUuid == null ? "" : areaUuid, areaName == null ? "" : areaName);
                fragmentRef.eventTracker.trackFavouriteCompetition(event);
            }
        }

        // This runs whether or not an event was recorded, and after the check, so the star text
        // read above reflects the state before the toggle.
        fragmentRef.presenter.hideLoading();
    }

    public FavouriteClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }
}
