/*
 * Click handler for the team screen's retry card: it asks the presenter to fetch teams for the
 * fragment's current competition, then hides the error card and shows the spinner.
 */
package app.tutorial.competition;

import android.view.View;
import android.widget.RelativeLayout;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

public final class CompetitionClickListener implements View.OnClickListener {
   public final TeamFragment fragment;

   public CompetitionClickListener(TeamFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      TeamFragment fragment = this.fragment;
      CompetitionContent competition = fragment.getCompetitionContent();
      // With no competition nothing is fetched, but the card is still hidden and the spinner still
      // shown.
      if (competition != null) {
         TeamPresenter presenter = fragment.getPresenter();
         String areaId = competition.area.uuid;
         String competitionId = competition.id;
         ((TeamPresenterImpl) presenter).fetchTeams(areaId, competitionId);
      }
      RelativeLayout errorCard = fragment.errorCard;
      // An unset field throws here, after the fetch above has already started.
      if (errorCard == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorCard");
         throw null;
      }
      errorCard.setVisibility(View.GONE);
      RelativeLayout spinner = fragment.spinner;
      if (spinner == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("spinner");
         throw null;
      }
      spinner.setVisibility(View.VISIBLE);
   }
}
