/*
 * Shows the tutorial's team search results as a list, with a spinner and a retry error card, all
 * driven by TeamSearchPresenter. The lifecycle sets the order: onAttach keeps the context and
 * requires a TitleListener host, onCreate reads the "search" argument, and onCreateView binds the
 * views. After that, onActivityCreated builds the adapter and copies the locale and query into the
 * presenter, and onResume lets the presenter fetch or refresh. The presenter's callbacks then
 * toggle the spinner and error card and show toasts for favourite changes.
 */
package app.tutorial.searchteam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.analytics.tracking.EventTracker;
import app.datetime.AppUtils;
import explore.search.ExploreSearchView;
import app.helpers.StringHelpers;
import app.home.main.BaseAdFragment;
import app.pages.model.PageId;
import app.sports.events.FavouriteTeamEvent;

import java.util.List;

public class TeamSearchFragment extends BaseAdFragment<ExploreSearchView, TeamSearchPresenter> implements ExploreSearchView, TeamSearchView {
   /**
    * Set only in onActivityCreated, so showItems and showLoading rely on that having run.
    */
   public TeamSearchAdapter adapter;
   public EventTracker analytics;
   public TitleListener listener;
   /**
    * Taken from the "search" argument in onCreate; it stays null when the fragment has no
    * arguments.
    */
   public String searchTerm;
   public RecyclerView recyclerView;
   public RelativeLayout spinner;
   public RelativeLayout errorCard;
   /**
    * Stored in onAttach and used for every toast and string lookup.
    */
   public Context context;

   @Override
   public void showMaxFavoritesError() {
      Context context = this.context;
      // Shown when the presenter's addTeam could not add another favourite.
      AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.max_favorite_teams));
   }

   @Override
   public void showItems(Object content) {
      adapter.setDisplayableItems((List) content);
   }

   @Override
   public void showTeamRemoved() {
      Context context = this.context;
      AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.team_removed));
   }

   @Override
   public void showTeamAdded(String teamId, String teamName, String teamLogo) {
      Context context = this.context;
      AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.team_added));
      // The event takes the logo first, then id and name, unlike this method's parameter order,
      // and tags the onboarding page.
      FavouriteTeamEvent event = new FavouriteTeamEvent(teamLogo, teamId, teamName, PageId.ONBOARDING);
      analytics.trackFavouriteTeam(event);
   }

   @Override
   public void showMatchRemoved() {
      Context context = this.context;
      AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.match_removed));
   }

   @Override
   public void showMatchAdded() {
      Context context = this.context;
      AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.match_added));
   }

   @Override
   public void showContent() {
      errorCard.setVisibility(View.GONE);
   }

   /**
    * Makes the spinner visible; no presenter code shown here calls this method.
    */
   public void showEmpty() {
      spinner.setVisibility(View.VISIBLE);
   }

   @Override
   public void showLoading() {
      // Redraws every row, so favourite marks follow the store after showItems and on resume.
      adapter.notifyDataSetChanged();
   }

   @Override
   public void hideError() {
      errorCard.setVisibility(View.GONE);
   }

   @Override
   public void showError() {
      errorCard.setVisibility(View.VISIBLE);
   }

   @Override
   public void hideLoading() {
      spinner.setVisibility(View.GONE);
   }

   @Override
   public void onActivityCreated(@Nullable Bundle bundle) {
      super.onActivityCreated(bundle);
      // Without an activity, none of this runs: the adapter stays unset and the presenter gets no
      // query.
      if (getActivity() != null) {
         errorCard.setVisibility(View.GONE);
         errorCard.setOnClickListener(new RetryClickListener(this));
         recyclerView.setItemAnimator(new DefaultItemAnimator());
         LinearLayoutManager layoutManager = new LinearLayoutManager(context);
         layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
         recyclerView.setLayoutManager(layoutManager);
         // The fragment itself is passed so that team rows call back into it.
         TeamSearchAdapter teamSearchAdapter = adapter = new TeamSearchAdapter(this);
         recyclerView.setAdapter(teamSearchAdapter);
         TeamSearchPresenter presenter = this.presenter;
         String searchTerm = this.searchTerm;
         // This has to run before onResume, because resume() may call loadTeams, which reads these
         // three values.
         presenter.language = presenter.localeProvider.getLanguage();
         presenter.country = presenter.localeProvider.getCountry2();
         presenter.searchQuery = searchTerm;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.context = context;
      try {
         // If the host does not implement TitleListener, the cast fails and is rethrown with the
         // context in the message.
         listener = (TitleListener) context;
         return;
      } catch (ClassCastException exception) {
         throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(),
                 " must implement OnTutorialSearchListener"));
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (getArguments() != null) {
         searchTerm = getArguments().getString("search");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_tutorial_search_team, container, false);
      recyclerView = (RecyclerView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_search_team_recyclerview);
      spinner = (RelativeLayout) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_search_team_spinner);
      errorCard = (RelativeLayout) view.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
      return view;
   }

   @Override
   public void onPause() {
      super.onPause();
      // Stops any request still in flight; loaded stays false in that case, so the next resume
      // fetches again.
      presenter.pause();
   }

   @Override
   public void onResume() {
      super.onResume();
      presenter.resume();
      TitleListener listener = this.listener;
      if (listener != null) {
         // The title is set on every resume, not only the first time.
         listener.showTitle(context.getString(com.nornera.dependency.ads.R.string.search_results));
      }
   }

   @Override
   public void showError(Throwable throwable) {
      // Only logs the error; the card itself is shown by the no-argument showError.
      errorLogger.onError(throwable);
   }

   /**
    * Competition callbacks have no effect on this screen.
    */
   @Override
   public void showCompetitionRemoved() {
   }

   @Override
   public void showCompetitionAdded(String competitionId, String competitionName, String areaId, AreaContent areaContent) {
   }

   @Override
   public void showMaxFavoriteCompetitionsError() {
   }

   /**
    * The host activity must implement this; onAttach enforces it.
    */
   public interface TitleListener {
      void showTitle(String title);
   }
}
