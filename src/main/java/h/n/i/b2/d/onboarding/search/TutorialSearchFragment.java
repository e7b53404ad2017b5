/*
 * Onboarding screen for picking favourite teams, combining an indexable list of areas and
 * competitions with a team search box. The view callbacks fill AreaListAdapter with items and
 * section letters and toggle the spinner and the error card. TeamSearchAdapter drives the search
 * dropdown and reports team picks back through AutoCompleteListener. Views are found in
 * onCreateView and wired in onActivityCreated, which depends on the context stored by onAttach.
 * Tapping a list row pushes a team or competition picker onto the back stack, while onResume and
 * onPause pair the presenter's resume and pause with registering and unregistering the preference
 * listener.
 */
package h.n.i.b2.d.onboarding.search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.views.widget.IndexableListview;

import app.analytics.explore.ExploreLogger;
import app.sports.events.FavouriteTeamEvent;
import app.analytics.tracking.EventTracker;
import app.pages.model.PageId;
import app.pages.model.SportType;
import app.favorite.team.CompositeFavoriteStore;
import app.content.base.BaseContentSlot;
import app.content.request.ExploreContentRequest;
import app.explore.autocomplete.AutoCompleteListener;
import app.explore.detail.ui.ExploreView;
import app.home.main.BaseAdFragment;
import app.tutorial.competition.TeamFragment;
import h.n.i.b2.d.onboarding.list.CompetitionListFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TutorialSearchFragment extends BaseAdFragment<ExploreView, TeamPickerView>
    implements PickerView, AdapterView.OnItemClickListener, AutoCompleteListener {

  public IndexableListview teamList;
  public AutoCompleteTextView searchBar;
  public GoalTextView searchIcon;

  public RelativeLayout areaSpinner;
  public RelativeLayout errorCard;
  public Context context;

  public AreaListAdapter listAdapter;
  public TeamSearchAdapter searchAdapter;

  public EventTracker teamFavoritesPublisher;
  public ExploreLogger contentListener;
  public CompositeFavoriteStore teamRepository;
  public ExploreContentRequest areaRepository;

  public Activity activity;
  public SharedPreferences preferences;
  public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

  /**
   * No change notification is sent here. The ListView reads the list afresh when showLoading sets
   * the adapter again.
   */
  @Override
  public void showItems(Object items) {
    listAdapter.items = (List<BaseContentSlot>) items;
  }

  /**
   * The title string becomes the fast-scroll section letters, one section per character.
   */
  @Override
  public void showTitle(String title) {
    listAdapter.sectionLetters = title;
  }

  @Override
  public void showLoading() {
    teamList.setAdapter(listAdapter);
  }

  @Override
  public void showError(Throwable throwable) {
    errorLogger.onError(throwable);
  }

  @Override
  public void onDataRefresh() {
    contentListener.trackExploreArea(SportType.NONE);
  }

  /**
   * Hides the error card, which hideContent shows again.
   */
  @Override
  public void showContent() {
errorCard.setVisibility(View.GONE);
  }

  @Override
  public void hideContent() {
    errorCard.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the team-removed toast, whereas hideEmpty below shows the favourite-limit toast.
   */
  @Override
  public void showEmpty() {
    AppUtils.showToast(context,context.getString(com.nornera.dependency.ads.R.string.team_removed));
  }

  @Override
  public void hideEmpty() {
    AppUtils.showToast(context,context.getString(com.nornera.dependency.ads.R.string.max_favorite_teams));
  }

  @Override
  public void hideLoading() {
    areaSpinner.setVisibility(View.GONE);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Returns early when detached, since the setup below needs the host activity, for example to
    // open preferences.
    if (getActivity() == null) return;

    searchIcon.setText(context.getString(com.nornera.dependency.ads.R.string.ico_search_32));
    searchBar.setHint(getString(com.nornera.dependency.ads.R.string.search_sentence));
    // The dropdown filter runs only once at least three characters have been typed.
    searchBar.setThreshold(3);

    errorCard.setOnClickListener(new ShowSearchClickListener(this));

    errorCard.setVisibility(View.GONE);
    searchIcon.setOnClickListener(new ClearSearchClickListener(this));
    searchBar.addTextChangedListener(new SearchTextWatcher(this));
    searchBar.setOnEditorActionListener(new SearchActionListener(this));

    // showItems and showTitle write into this adapter instance, so it must exist before the list
    // is given it.
    listAdapter = new AreaListAdapter(context);
    teamList.setTutorial(true);
    teamList.setFastScrollEnabled(true);
    teamList.setOnItemClickListener(this);
    teamList.setAdapter(listAdapter);
    searchAdapter = new TeamSearchAdapter(localeProvider.getLanguage(),
        localeProvider.getCountry2(), this, context);
    searchBar.setAdapter(searchAdapter);
    // Stars in the dropdown are decided against this list of favourite ids.
    searchAdapter.favoriteTeamIds = teamRepository.getTeamFavoritesIds();
    // Searches return nothing until areaRepository is handed over, because getSuggestions skips
    // the request without it.
    searchAdapter.areaRepository = areaRepository;

    preferences = getActivity().getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
    // The listener is only created here. onResume, which follows this callback in the fragment
    // lifecycle, registers it.
    preferenceListener = new PreferenceChangeListener(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // Throws ClassCastException if the fragment is attached to a context that is not an Activity.
    this.activity = (Activity) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_tutorial_area_list, container, false);

    teamList = (IndexableListview) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_team_recyclerview);

    searchBar = (AutoCompleteTextView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_search_bar);
    searchIcon = (GoalTextView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_search_icon);

    areaSpinner = (RelativeLayout) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_area_spinner);

    errorCard = (RelativeLayout) rootView.findViewById(com.nornera.dependency.ads.R.id.cardview_error);

    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // preferences stays null when onActivityCreated returned early, and the check keeps that case
    // from throwing.
    if (preferences != null) {
      preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Kind 0 opens the team picker for the competition, and kind 1 opens the competition list for
    // the area. Empty and title rows do nothing.
    final BaseContentSlot content = (BaseContentSlot) parent.getItemAtPosition(position);
    if (content.kind == 0
        && content.competition != null) {
      InputUtils.hideKeyboard((Activity) context);
      TeamFragment fragment = TeamFragment.newInstance(content.competition);
      // add keeps this fragment beneath the new one, and addToBackStack lets Back return to it.
      // commitAllowingStateLoss avoids the IllegalStateException that commit throws once state has
      // been saved.
      getFragmentManager().beginTransaction().add(com.nakko.android.voetbalzone.R.id.activity_tutorial_pick_up_container,
          fragment).addToBackStack(null).commitAllowingStateLoss();
    } else if (content.kind == 1
        && content.area != null) {
      InputUtils.hideKeyboard((Activity) context);
      AreaContent area = content.area;
      Fragment fragment = new CompetitionListFragment();
      Bundle bundle = new Bundle();
      // The area travels as a Parcelable argument under the key "AREA".
      bundle.putParcelable("AREA", area);
      fragment.setArguments(bundle);
      getFragmentManager().beginTransaction().add(com.nakko.android.voetbalzone.R.id.activity_tutorial_pick_up_container,
          fragment).addToBackStack(null).commitAllowingStateLoss();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.pause();
    if (preferences != null) {
      preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }
  }

  /**
   * Registering here and unregistering in onPause means preference changes are heard only while
   * the fragment is resumed.
   */
  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
    if (preferences != null) {
      preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }
  }

  /**
   * Confirms with a toast and records a favourite-team event tagged as onboarding. The event takes
   * uuid, name and id in that order.
   */
  @Override
  public void showDetails(String name, String id, String uuid) {
    AppUtils.showToast(context,context.getString(com.nornera.dependency.ads.R.string.team_added));
    FavouriteTeamEvent event = new FavouriteTeamEvent(
        uuid,
        name,
        id,
        PageId.ONBOARDING
    );
    teamFavoritesPublisher.trackFavouriteTeam(event);
  }

  /**
   * Adds the picked team through the presenter, then closes the dropdown and the keyboard.
   */
  @Override
  public void onFootballTeamClick(TeamContent team) {
    presenter.addTeam(team);
    searchBar.dismissDropDown();
    InputUtils.hideKeyboard(activity);
  }

  /**
   * Only football team picks are handled. The competition, match and basketball callbacks from the
   * search listener do nothing here.
   */
  @Override
  public void onFootballCompetitionClick(CompetitionContent competition) {}

  @Override
  public void onFootballMatchClick(MatchContent match) {}

  @Override
  public void onBasketTeamClick(BasketTeamContent team) {}

  @Override
  public void onBasketCompetitionClick(BasketCompetitionContent competition) {}

  @Override
  public void onBasketMatchClick(BasketMatchContent match) {}
}
