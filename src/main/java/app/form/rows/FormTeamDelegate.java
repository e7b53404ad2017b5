/*
 * Adapter delegate that claims FormTeamRow items and shows each as a team line with a name and a
 * crest image. The holder keeps the bound TeamContent, so a tap on the row can open that team
 * through the navigator of a MatchFragment that is the parent of the PaperFormFragment given at
 * construction.
 */
package app.form.rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.football.match.form.row.FormTeamRow;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.explore.navigation.ExploreNavigator;
import app.keyevents.delegates.PaperFormFragment;
import app.keyevents.delegates.PaperFormMarker;
import app.match.paper.content.MatchFragment;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;

public class FormTeamDelegate extends AdapterDelegate {
  public PaperFormMarker fragment;

  public FormTeamDelegate(PaperFormMarker fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    return ((List<?>) items).get(position) instanceof FormTeamRow;
  }

  @Override
  public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
    holder.bind(((List<?>) items).get(position));
  }

  @NonNull
  @Override
  public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
    // Every holder gets the same marker; when it is null, taps do nothing.
    return new FormTeamViewHolder(parent, fragment);
  }

  public static class FormTeamViewHolder extends BindableViewHolder implements View.OnClickListener {
    public PaperFormMarker fragment;
    public GoalTextView nameView;
    public ImageView crestView;

    /**
     * Holds the team from the latest bind; null means a tap does nothing.
     */
    public TeamContent teamContent;

    public FormTeamViewHolder(ViewGroup parent, PaperFormMarker fragment) {
      super(parent, R.layout.form_team_row);

      this.fragment = fragment;

      nameView = (GoalTextView) itemView.findViewById(R.id.form_team_name);
      crestView = (ImageView) itemView.findViewById(R.id.form_team_crest);

      itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object model) {
      FormTeamRow item = (FormTeamRow) model;

      // A null team clears teamContent, so a click on a recycled row opens no earlier team.
      if (item.team == null) {
        teamContent = null;
        // Returning here also leaves the name and crest of an earlier row in place on a recycled
        // holder.
        return;
      }
      teamContent = item.team;

      // The team's name is in the logo slot, as the callers fill it (id, id, name, ...). An empty
      // name leaves earlier text in place on a recycled row.
      if (InputUtils.isNotEmptyString(item.team.logo)) {
        nameView.setText(item.team.logo);
      }

      TeamContent team = item.team;
      boolean home = item.isHome;

      // The crest URL is built from the team id. The grey crest shows while loading, and on
      // failure the home or away crest is chosen by item.isHome. Loading into crestView replaces
      // any earlier Glide request for that view, so a quickly recycled row does not receive an old
      // image.
      Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(team.id, getContext()))
          .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
          .error(ContextCompat.getDrawable(getContext(), home ? com.nornera.dependency.ads.R.drawable.crest_home
              : com.nornera.dependency.ads.R.drawable.crest_away))
          .into(crestView);
    }

    @Override
    public void onClick(View v) {
      // Opens the team through the navigator of the hosting parent fragment
      if (fragment != null && teamContent != null) {
        // The marker is cast to PaperFormFragment. The team opens only when that fragment has a
        // paperMatch and its parent is a MatchFragment, whose navigator is cast to
        // ExploreNavigator.
        PaperFormFragment formFragment = (PaperFormFragment) fragment;
        if (formFragment.paperMatch != null && formFragment.getParentFragment() != null
            && formFragment.getParentFragment() instanceof MatchFragment) {
          MatchFragment parentFragment = (MatchFragment) formFragment.getParentFragment();
          ((ExploreNavigator) parentFragment.navigator).openTeam(teamContent);
        }
      }
    }
  }
}
