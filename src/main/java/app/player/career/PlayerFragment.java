/*
 * Hosts a player's page, with a header holding name, photo and back button above a tab strip and
 * pager whose tabs come from FragmentsProvider factories. onCreate reads the PlayerContent
 * argument, and onActivityCreated fills the header, wires the back and retry clicks and copies
 * locale and player id into the PlayerPresenter. pauseAds then starts the load. When content
 * arrives, showItems builds the tab fragments once and posts the pager setup to TabsSetupRunnable
 * on the UI thread. On every call it also pushes profile, career and domestic-league rows into
 * whichever matching child fragments the child FragmentManager holds.
 */
package app.player.career;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.player.career.coach.CareerFragment;
import app.player.career.coach.CareerPresenter;
import app.player.career.domestic.DomesticLeagueFragment;
import app.player.career.domestic.DomesticLeaguePresenter;
import app.player.data.PlayerData;
import app.player.logging.PlayerEventListener;
import app.home.main.BaseAdFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.di.component.StringTransformer;
import app.helpers.StringHelpers;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.competition.paper.AdapterFactory;
import app.competition.paper.FragmentsProvider;
import app.competition.paper.TabsPagerAdapter;
import app.tooltip2.CircleCropTransformation;
import h.n.navigation.NavigationExtensionsKt;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import ui.overlay.FragmentDisplay;
import player.domestic.row.FilterRow;
import player.profile.PlayerProfileFragment;
import player.profile.PlayerProfilePresenter;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerDomesticContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerExplanationRow;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerHeaderRow;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerRow;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CoachCareerHeaderRow;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CoachCareerRow;
import com.evtedor.livescores.presentation.ui.football.player.profile.row.PlayerProfileCard;
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow;

import dagger.android.DispatchingAndroidInjector;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class PlayerFragment extends BaseAdFragment<PlayerPageView, PlayerPresenter> implements PlayerPageView, FragmentDisplay, HasAndroidInjector {
    public Activity activity;
    /**
     * Returned by androidInjector, so fragments nested in this one are injected from this
     * injector.
     */
    public DispatchingAndroidInjector<Object> childInjector;
    /**
     * Tab fragments in pager order. The first showItems clears and refills this list and reverses
     * it for right-to-left locales; TabsSetupRunnable reads its size for the offscreen limit and
     * the tab loop.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public GoalTextView backText;
    public PlayerEventListener analytics;
    public Context context;
    public RelativeLayout errorView;
    /**
     * Guards the tab-building block so the adapter is created only once per fragment instance;
     * later deliveries only refresh rows in the child fragments.
     */
    public boolean isFirstLoad = true;
    public ImageView leftFilter;
    public PlayerListener listener;
    public RelativeLayout loadingPanel;
    public GoalTextView nameText;
    /**
     * Replaced in onCreate by the "player" argument, which can be null if that key is missing;
     * onActivityCreated checks for null before using it.
     */
    public PlayerContent content = PlayerContent.EMPTY_PLAYER;
    public AdapterFactory pagerAdapterFactory;
    public ImageView photo;
    public ImageView rightFilter;
    public TabLayout tabs;
    /**
     * Each factory adds its own fragments in turn, so the order of this list sets the tab order
     * before any right-to-left reversal.
     */
    public List<FragmentsProvider<PlayerData>> tabFactories;
    public StringTransformer textFormatter;
    public ViewPager viewPager;

    @Override // dagger.android.HasAndroidInjector
    public AndroidInjector<Object> androidInjector() {
        return this.childInjector;
    }

    /**
     * Expects a PlayerPageContent and does nothing unless the fragment is added. A null value
     * still builds an adapter with no tabs on the first call and skips every row update.
     */
    @Override
    public void showItems(Object data) {
        if (isAdded()) {
            if (this.isFirstLoad) {
                this.isFirstLoad = false;
                PlayerPageContent pageContent = (PlayerPageContent) data;
                ArrayList<Fragment> arrayList = this.fragments;
                // Cleared on the first load so fragments from an earlier instance state are not
                // duplicated when the factories add theirs.
                if (arrayList != null) {
                    arrayList.clear();
                }
                if (pageContent != null) {
                    for (FragmentsProvider<PlayerData> fragmentFactory : this.tabFactories) {
                        // Each factory gets its own PlayerData wrapping the header content and the
                        // page content, and may return any number of fragments.
                        PlayerData playerData = new PlayerData(this.content, pageContent);
                        this.fragments.addAll(fragmentFactory.getFragments(playerData));
                    }
                }
                // Reversal puts the first logical tab last: [A, B, C] becomes [C, B, A], and
                // TabsSetupRunnable then selects index 2, which is A.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    Collections.reverse(this.fragments);
                }
                TabsPagerAdapter pagerAdapter = this.pagerAdapterFactory.create(requireContext(), getChildFragmentManager(), this.fragments);
                // Setup is skipped once the activity is finishing. runOnUiThread keeps the pager
                // and tab calls on the main thread whichever scheduler delivered the content.
                if (!this.activity.isFinishing()) {
                    this.activity.runOnUiThread(new TabsSetupRunnable(this, pagerAdapter));
                }
            }
            // Runs on every delivery, including the first, and only reaches child fragments the
            // child FragmentManager holds at this moment.
            if (getChildFragmentManager().getFragments() != null) {
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof PlayerProfileFragment) {
                        PlayerProfileFragment profileFragment = (PlayerProfileFragment) fragment;
                        PlayerPageContent pageContent = (PlayerPageContent) data;
                        // The profile tab gets a single PlayerProfileCard and is left untouched
                        // when the page has no profile.
                        if (profileFragment.isAdded() && pageContent != null) {
                            PlayerProfileContent profileContent = pageContent.profile;
                            if (profileContent != null) {
                                PlayerProfilePresenter presenter = profileFragment.presenter;
                                ArrayList<ViewMarker> items = new ArrayList<>();
                                items.add(new PlayerProfileCard(profileContent));
                                if (presenter.hasView()) {
                                    presenter.view.showRows(items);
                                    presenter.view.refresh();
                                }
                            }
                        }
                    } else if (fragment instanceof CareerFragment) {
                        CareerFragment careerFragment = (CareerFragment) fragment;
                        PlayerPageContent pageContent = (PlayerPageContent) data;
                        if (careerFragment.isAdded() && pageContent != null) {
                            List<PlayerCareerContent> careers = pageContent.careers;
                            List<PlayerCareerContent> coachCareers = pageContent.coachCareers;
                            // Continues when either list is present. A missing list is treated
                            // like an empty one, and its sections are left out.
                            if (!(careers == null && coachCareers == null)) {
                                CareerPresenter careerPresenter = careerFragment.presenter;
                                ArrayList<ViewMarker> careerItems = new ArrayList<>();
                                // The coach section comes first: a title, a header row, then one
                                // CoachCareerRow per entry in the order given.
                                if (coachCareers != null && coachCareers.size() > 0) {
                                    careerItems.add(new PlayerTitleRow(careerPresenter.context.getString(R.string.manager_career_lower)));
                                    careerItems.add(new CoachCareerHeaderRow());
                                    for (PlayerCareerContent coachCareer : coachCareers) {
                                        careerItems.add(new CoachCareerRow(coachCareer));
                                    }
                                }
                                if (careers != null && careers.size() > 0) {
                                    // The careers list is split by the national flag into a club
                                    // section and an international section. Each section has a
                                    // title, a header, its rows and an explanation row, and
                                    // appears only if one or more entries match. Example: flags
                                    // [false, true, false] give a club section with 2 rows
                                    // followed by an international section with 1 row.
                                    boolean hasClubCareer = false;
                                    boolean hasInternationalCareer = false;
                                    Iterator<PlayerCareerContent> clubIterator = careers.iterator();
                                    while (true) {
                                        // Stops at the first non-national entry; only existence
                                        // matters here, and the loop below collects the rows.
                                        if (!clubIterator.hasNext()) {
                                            break;
                                        } else if (!clubIterator.next().national) {
                                            hasClubCareer = true;
                                            break;
                                        }
                                    }
                                    if (hasClubCareer) {
                                        careerItems.add(new PlayerTitleRow(careerPresenter.context.getString(R.string.club_career_lower)));
                                        careerItems.add(new CareerHeaderRow());
                                        for (PlayerCareerContent career : careers) {
                                            if (!career.national) {
                                                careerItems.add(new CareerRow(career));
                                            }
                                        }
                                        careerItems.add(new CareerExplanationRow(careerPresenter.context.getString(R.string.club_career_stat)));
                                    }
                                    Iterator<PlayerCareerContent> internationalIterator = careers.iterator();
                                    while (true) {
                                        // Same early-exit scan, this time for any national entry.
                                        if (!internationalIterator.hasNext()) {
                                            break;
                                        } else if (internationalIterator.next().national) {
                                            hasInternationalCareer = true;
                                            break;
                                        }
                                    }
                                    if (hasInternationalCareer) {
                                        careerItems.add(new PlayerTitleRow(careerPresenter.context.getString(R.string.international_career_lower)));
                                        careerItems.add(new CareerHeaderRow());
                                        for (PlayerCareerContent internationalCareer : careers) {
                                            if (internationalCareer.national) {
                                                careerItems.add(new CareerRow(internationalCareer));
                                            }
                                        }
                                        careerItems.add(new CareerExplanationRow(careerPresenter.context.getString(R.string.international_career_stat)));
                                    }
                                }
                                // If no rows were built (for example, both lists are empty), the
                                // career tab keeps whatever it showed before.
                                if (careerItems.size() > 0 && careerPresenter.hasView()) {
                                    careerPresenter.view.showCareerItems(careerItems);
                                    careerPresenter.view.refreshItems();
                                }
                            }
                        }
                    } else if (fragment instanceof DomesticLeagueFragment) {
                        DomesticLeagueFragment domesticFragment = (DomesticLeagueFragment) fragment;
                        PlayerPageContent pageContent = (PlayerPageContent) data;
                        if (domesticFragment.isAdded() && pageContent != null) {
                            List<PlayerDomesticContent> domesticCareers = pageContent.domesticCareers;
                            if (domesticCareers != null) {
                                DomesticLeaguePresenter domesticPresenter = domesticFragment.presenter;
                                // An empty list leaves the tab unchanged. Otherwise the list is
                                // stored on the presenter and rebuilt with its current rowType
                                // under a leading FilterRow.
                                if (domesticCareers.size() > 0) {
                                    domesticPresenter.contents = domesticCareers;
                                    ArrayList<ViewMarker> domesticItems = new ArrayList<>();
                                    domesticItems.add(new FilterRow());
                                    domesticItems.addAll(domesticPresenter.buildRows(domesticCareers, domesticPresenter.rowType));
                                    if (domesticPresenter.hasView()) {
                                        domesticPresenter.view.showDomesticItems(domesticItems);
                                        domesticPresenter.view.refreshItems();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // ui.overlay.FragmentDisplay
    public void showFragment(@NonNull Fragment fragment) {
        // Ignores the fragment passed in and pops the fragment manager's back stack.
        NavigationExtensionsKt.popBackStack(getFragmentManager());
    }

    @Override // app.home.main.BaseAdFragment
    public void pauseAds() {
        // Null id, uuid or name are sent to analytics as empty strings, with the sport fixed as
        // "Football".
        CommonPageContent page = new CommonPageContent(this.content.id == null ? "" : this.content.id, this.content.uuid == null ? "" : this.content.uuid, this.content.name == null ? "" : this.content.name, "Football");
        this.analytics.onPlayerIntro(page);
        super.pauseAds();
        // Starts the two-stage load. The presenter's playerId, language and country must already
        // be set by onActivityCreated, or the id request gets null values.
        this.presenter.loadPlayer();
    }

    /**
     * BaseAdFragment calls this when the page is hidden or paused; presenter.pause() cancels any
     * in-flight page request.
     */
    @Override // app.home.main.BaseAdFragment
    public void onFragmentVisible() {
        super.onFragmentVisible();
        this.presenter.pause();
    }

    @Override // app.player.career.PlayerPageView
    public void hideErrorView() {
        this.errorView.setVisibility(View.GONE);
    }

    @Override // app.player.career.PlayerPageView
    public void showErrorView() {
        this.errorView.setVisibility(View.VISIBLE);
    }

    @Override // app.core.mvp.BaseView
    public void hideLoading() {
        this.loadingPanel.setVisibility(View.GONE);
    }

    /**
     * Left empty: the loading panel is made visible by RetryClickListener and hidden by
     * hideLoading.
     */
    @Override // app.core.mvp.BaseView
    public void showLoading() {
    }

    /**
     * Left empty: content appears through showItems.
     */
    @Override // app.core.mvp.BaseView
    public void showContent() {
    }

    @Override // app.core.mvp.BaseView
    public void showError(Throwable ex) {
        // Only logs the throwable; the error card is toggled separately through showErrorView.
        errorLogger.onError(ex);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PlayerContent playerContent = this.content;
        // All setup here needs a non-null content with a non-empty id. Otherwise the header stays
        // blank, neither click listener is set and the presenter gets no player id.
        if (playerContent != null && InputUtils.isNotEmptyString(playerContent.id)) {
            PlayerContent playerContent2 = this.content;
            if (playerContent2 != null) {
                if (InputUtils.isNotEmptyString(playerContent2.name)) {
                    this.nameText.setText(this.textFormatter.transform(this.content.name));
                }
                if (InputUtils.isNotEmptyString(this.content.id)) {
                    // Shows the no_player drawable while loading and profile_illustration if the
                    // load fails, with the photo cropped to a circle.
                    Glide.with(getContext()).load(AppUtils.soccerPlayerImageUrl(this.content.id, this.context))
                            .placeholder(ContextCompat.getDrawable(this.context, R.drawable.no_player))
                            .error(ContextCompat.getDrawable(this.context, R.drawable.profile_illustration))
                            .transform(new CircleCropTransformation())
                            .into(this.photo);
                }
            }
            // Right-to-left locales get a mirrored back icon string.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                this.backText.setText(this.context.getString(R.string.ico_android_back_ar_24));
            } else {
                this.backText.setText(this.context.getString(R.string.ico_android_back_24));
            }
            this.backText.setOnClickListener(new BackClickListener(this));
            // The error card starts hidden; a click on it retries the load through
            // RetryClickListener.
            this.errorView.setVisibility(View.GONE);
            this.errorView.setOnClickListener(new RetryClickListener(this));
            PlayerPresenter presenter = this.presenter;
            // The oc id mapping is looked up by the player's uuid (peopleUUID), and the page request
            // takes a uuid as well as a numeric id: the uuid goes first when the content has one.
            String playerId = InputUtils.isNotEmptyString(this.content.uuid) ? this.content.uuid : this.content.id;
            // Language and country are cached on the presenter so PlayerRequestConsumer can copy
            // them into the page request.
            presenter.language = presenter.configProvider.getLanguage();
            presenter.country = presenter.configProvider.getCountry2();
            presenter.playerId = playerId;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement PlayerListener. Otherwise the ClassCastException is
            // rethrown with a message built from the context.
            this.listener = (PlayerListener) context;
            this.context = context;
            if (getActivity() != null) {
                // activity is assigned only when getActivity returns non-null; showItems later
                // calls it unguarded.
                this.activity = getActivity();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnPlayerListener"));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the placeholder EMPTY_PLAYER is kept, whose id check in
        // onActivityCreated decides whether any setup happens.
        this.content = getArguments() != null ? (PlayerContent) getArguments().getParcelable("player") : PlayerContent.EMPTY_PLAYER;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up every view the other methods use; the error card comes from a different
        // resource class than the rest of the layout.
        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_player, container, false);
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_appbar);
        this.nameText = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_name);
        this.photo = (ImageView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_pic);
        this.backText = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_back);
        this.viewPager = (ViewPager) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_viewpager);
        this.tabs = (TabLayout) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_tabs);
        this.leftFilter = (ImageView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_tabs_left_filter);
        this.rightFilter = (ImageView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_tabs_right_filter);
        this.loadingPanel = (RelativeLayout) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_loading_panel);
        this.errorView = (RelativeLayout) view.findViewById(R.id.cardview_error);
        return view;
    }

    /**
     * Implemented by the hosting context; BackClickListener calls onBackPressed.
     */
    public interface PlayerListener {
        void onBackPressed();
    }
}
