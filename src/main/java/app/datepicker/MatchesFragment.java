/*
 * Shows the match list under a collapsible calendar header and connects it to injected presenters,
 * loggers and ad rows. onAttach demands an OnMatchesListener host, onCreateView binds the views
 * and resolves the page id, and onViewCreated installs the selectors, the child CalendarFragment,
 * the adapter and the data subscriptions. pauseAds starts content loading, onFragmentVisible stops
 * it, and onDestroy releases the subscription and the view binding. selectedDate, dayOffset,
 * headerExpanded, atTop and errorShown are public state that this class and helper listeners such
 * as CalendarDateListener read and rewrite, so a date change updates the calendar, the field and
 * the presenter together.
 */
package app.datepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

import app.calendar.CalendarFragment;
import app.home.main.BaseAdFragment;
import app.favorite.team.CompositeFavoriteStore;
import app.pages.model.PageId;
import app.pages.model.SportType;
import app.analytics.tracking.EventTracker;
import app.analytics.match.MatchLogger;
import app.analytics.home.HomeSelectorsLogger;
import app.di.component.AppSettings;
import app.di.component.SelectorType;
import app.inject.RetainedSportFilter;
import app.socket.SocketService;
import app.rx.RxSubscriptionBridge;
import app.feed.HomePagePresenter;
import app.feed.HomePageExtension;
import app.feed.HomePageCallback;
import app.thumbnail.LoadStartedListener;
import app.thumbnail.LoadCompleteListener;
import app.functional.Supplier;
import app.editorial.marker.EditorialMarker;
import app.model.MatchesListEventName;
import app.ads.placement2.AdPlacement;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.matchdetail.nav.ViewMarker;
import ads.banner.BannerAdAdapter;
import ads.mpu.adapter.AdsMpuDelegate;
import navigation.external.ExternalLinkOpener;
import ui.overlay.TooltipVisibilityController;
import ui.overlay.FragmentDisplay;
import h.n.navigation.NavigationExtensionsKt;
import app.stream.DataStream;
import app.events.UiEvent;

public class MatchesFragment extends BaseAdFragment<FavoriteListener, HomeMatchesPresenter> implements FavoriteListener, ContentHostCallbacks, TabFragment, HomePageCallback, LoadStartedListener, LoadCompleteListener, FragmentDisplay {

    /**
     * Zero, used both as the reset value for dayOffset and as the starting index when markAdRows
     * counts list positions.
     */
    public static final int NO_VALUE = 0;

    @Inject public DataStream<UiEvent> dataStream;
    public Context context;
    public Activity activity;
    @Inject public MatchLogger matchLogger;
    @Inject public HomeSelectorsLogger analyticsLogger;

    @Inject
    public HomePagePresenter contentManager;
    @Inject public HomePageExtension presenterHelper;
    @Inject public SocketService networkState;
    public ConsentListAdapter adapter;
    @Inject public EventTracker tracker;
    @Inject
    public RxSubscriptionBridge lifecycleBinder;
    @Inject
    public Supplier<MatchesListEventName> pageNameProvider;
    @Inject public EditorialMarker scrollerNavigator;
    @Inject public RetainedSportFilter viewState;
    @Inject public CompositeFavoriteStore favoriteStore;
    @Inject
    public AdapterDependencies adapterConfig;
    @Inject public TooltipVisibilityController eventSink;
    @Inject
    public AppSettings settings;

    @Inject
    public ExternalLinkOpener marketNavigator;

    public RecyclerView recyclerView;

    public RelativeLayout spinnerContainer;

    public RelativeLayout calendarContainer;

    public GoalTextView calendarBack;

    public RelativeLayout errorCard;

    public RelativeLayout areaSelectorLayout;

    public ImageView flagImage;

    public View searchView;

    public View appLogo;

    /**
     * Day offset that syncOffset hands to contentManager and the presenter. 0 goes with today's
     * date in the calendar, and onLoadStarted sets any other value back to 0 when the list is at
     * the top.
     */
    public int dayOffset = 0;
    /**
     * True while the calendar container is open; collapseHeader shrinks the container only when
     * this is set.
     */
    public boolean headerExpanded = false;

    /**
     * Screen width passed through pxToDp, less 20, rounded to an int.
     */
    public final int listWidth = Math.round(AppUtils.pxToDp(AppUtils.screenWidth()) - 20);
    /**
     * Header height in dp; HeaderHeightAnimation converts it with dpToPx, and CalendarDateListener
     * passes it to animateHeader as the target height.
     */
    public final int headerHeight = Math.round(340);
    public CalendarFragment calendar;
    /**
     * Date shown as selected in the calendar. onViewCreated replaces it with the current instant,
     * and shiftDate, onLoadStarted and CalendarDateListener later move it, each clearing and
     * highlighting the old value before overwriting it.
     */
    public Date selectedDate = new Date();
    /**
     * Whether the first list row is fully visible; it decides whether onLoadStarted may reset the
     * day and whether showItems scrolls back up.
     */
    public boolean atTop = true;
    /**
     * Set by showEmpty and cleared by hideLoading; while it is true, onLoadStarted does not reset
     * the calendar to today.
     */
    public boolean errorShown = false;

    /**
     * Resolved in onCreateView from the provider's page name, then passed to the tracker calls
     * here and in CalendarDateListener.
     */
    public PageId page;

    public OnMatchesListener matchesListener;

    /**
     * While true, the list rows open no page.
     */
    public boolean navigationLocked = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement OnMatchesListener; otherwise the cast fails and is
        // rethrown with a message naming the context.
        try {
            matchesListener = (OnMatchesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnMatchesListener");
        }

        this.context = context;

        // activity is assigned only when the fragment already has one, so it can stay null;
        // onLoadStarted, onRatingSelected and onRatingCleared check it before use.
        if (getActivity() != null) {
            activity = getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_matches_list, container, false);

        recyclerView = v.findViewById(R.id.fragment_matches_list_recyclerview);
        spinnerContainer = v.findViewById(R.id.fragment_competition_spinner);
        calendarContainer = v.findViewById(R.id.header_calendar_container);
        calendarBack = v.findViewById(R.id.header_calendar_back);
        errorCard = v.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        areaSelectorLayout = v.findViewById(R.id.homepage_toolbar_area_selector);
        flagImage = v.findViewById(R.id.homepage_toolbar_flag);
        searchView = v.findViewById(R.id.homepage_toolbar_search);
        appLogo = v.findViewById(R.id.homepage_toolbar_app_logo);

        page = PageId.fromPageName(pageNameProvider.get().getPageName());

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // region region selector
        if (hasAreaSelector()) {
            // The area selector is shown and clickable only when the settings list AREA_SELECTOR;
            // the hidden case also drops any earlier listener.
            areaSelectorLayout.setVisibility(View.VISIBLE);
            areaSelectorLayout.setOnClickListener(new DismissClickListener(this));
        } else {
            areaSelectorLayout.setVisibility(View.GONE);
            areaSelectorLayout.setOnClickListener(null);
        }
        // endregion

        if (settings.getSelectorTypes().contains(SelectorType.SEARCH_SELECTOR)) {
            // The search view follows the same rule for SEARCH_SELECTOR, opening through
            // CalendarOpenClickListener.
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnClickListener(new CalendarOpenClickListener(this));
        } else {
            searchView.setVisibility(View.GONE);
            searchView.setOnClickListener(null);
        }

        // Replaces the field's initial Date with the current instant read from a calendar in the
        // settings locale; later clear, highlight and shiftDate calls start from this value.
        selectedDate = Calendar.getInstance(settings.getLocale()).getTime();

        calendarBack.setText(context.getString(com.nornera.dependency.ads.R.string.ico_up_32));
        calendarBack.setOnClickListener(new ResetOnClickListener(this));
        // The calendar is a new CalendarFragment for the settings locale, placed through the
        // parent fragment manager into header_calendar_layout.
        calendar = CalendarFragment.newInstance(settings.getLocale());
        FragmentManager fm = getParentFragmentManager();
        if (fm != null) {
            try {
                // commitAllowingStateLoss lets the commit go ahead even after state has been
                // saved. An IllegalArgumentException from replace is only logged, and setup still
                // attaches the date listener below.
                fm.beginTransaction().replace(R.id.header_calendar_layout, calendar).commitAllowingStateLoss();
            } catch (IllegalArgumentException ex) {
                errorLogger.onError(ex);
            }
        }
        // CalendarDateListener receives load and pick events from the calendar and writes the
        // results back into this fragment's fields.
        calendar.setDatePickerListener(new CalendarDateListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, updateItems and notifyDataSetChanged redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    // atTop is true only when row 0 is fully visible. A partly scrolled first row,
                    // or an empty list (NO_POSITION, -1), gives another value and makes atTop
                    // false.
                    int visibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    atTop = visibleItem == 0;
                }
            }


        });
        appLogo.setOnClickListener(new SelectionClickListener(this));
        errorCard.setVisibility(View.GONE);
        errorCard.setOnClickListener(new ConfirmDateClickListener(this));

        // The adapter must exist before markAdRows runs in onResume or pauseAds; until then
        // markAdRows does nothing.
        adapter = adapterConfig.getAdapter(this);
        recyclerView.setAdapter(adapter);
        // Gives contentManager the starting day offset, which is 0 unless dayOffset changed before
        // the view was created.
        contentManager.setTabPosition(dayOffset);
        // The dataStream subscription is tied to this fragment through lifecycleBinder, and
        // onDestroy disposes it through the same binder.
        lifecycleBinder.subscribe(this, dataStream, new DatePickerResultAction(this));
        // The view attached here is detached again in onDestroy.
        presenterHelper.attachView(view);
        presenterHelper.onData(this);

        presenterHelper.onInteraction(new DatePickerState(this));
    }

    @Override
    public AdPlacement isMatchTab() {
        return AdPlacement.HOME;
    }

    /**
     * Runs when the tab becomes visible. It starts polling, refresh and the content callback, and
     * onFragmentVisible stops them in matching order.
     */
    @Override
    public void pauseAds() {
        super.pauseAds();
        presenter.resume();
        markAdRows();
        // Registers this fragment as the callback before start, so calls made once contentManager
        // runs reach it.
        contentManager.setCallback(this);
        contentManager.start();
        // presenterHelper gets onResume then onStart here, and onPause then onStop in
        // onFragmentVisible.
        presenterHelper.onResume();
        presenterHelper.onStart();
    }

    @Override
    public void onDestroy() {
        // Releases the dataStream subscription and the view binding made in onViewCreated before
        // the base class tears down.
        lifecycleBinder.dispose(this);
        presenterHelper.detachView();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();
        // collapseHeader closes an open calendar header at once, without animation, and realigns
        // the calendar month to selectedDate.
        collapseHeader();
        contentManager.stop(false);
        presenterHelper.onPause();
        presenterHelper.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the presenter resume and ad-row marking done in pauseAds, so the ad delegates
        // are flagged on both paths.
        presenter.resume();
        markAdRows();
    }

    @Override
    public void onDataRefresh() {
        // Logs the list view with the area name when the area content is valid, otherwise with
        // null.
        if (contentManager.getAreaContent().isValid()) {
            matchLogger.trackMatchesList(getSportType(), contentManager.getAreaContent().name);
        } else {
            matchLogger.trackMatchesList(getSportType(), null);
        }
    }

    @Override
    public void onLoadStarted() {
        // Resets the day only when the list is at the top, shows a day other than today, the
        // activity is alive, the fragment is attached and no empty state is showing; otherwise it
        // just scrolls to row 0. Example: with dayOffset 2, atTop true and errorShown false, the
        // calendar moves to today, DelayedRefreshTask is queued, dayOffset and the presenter go to
        // 0, and no scroll happens. With atTop false the offset stays 2 and the list scrolls to
        // row 0.
        if (recyclerView != null) {
            if (atTop && dayOffset != 0) {
                if (activity != null && !activity.isFinishing() && isAdded()) {
                    if (!errorShown) {
                        calendar.getDecorations().clear();
                        Calendar today = Calendar.getInstance();
                        calendar.setSelectedDate(today.getTime());
                        calendar.setCurrentMonthByDate(today.getTime());
                        // clear and highlight act on the old selectedDate, which is replaced only
                        // after the redraw.
                        calendar.clear(selectedDate);
                        calendar.highlight(selectedDate);
                        calendar.addHint(new ColorDrawable(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorLive)), today.getTime());
                        calendar.setDecorationLabelColor(com.nornera.dependency.ads.R.color.DesignColorWhite, today.getTime());
                        calendar.selectFirstMonthCell();
                        selectedDate = today.getTime();
                        // runOnUiThread runs the task at once when already on the main thread, and
                        // otherwise posts it.
                        activity.runOnUiThread(new DelayedRefreshTask(this));
                        dayOffset = NO_VALUE;
                        // syncOffset pushes the reset offset to contentManager and the presenter
                        // and marks the date as changed.
                        syncOffset();
                        // Returning here skips the scroll to row 0 after a reset.
                        return;
                    }
                }
            }

            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onLoadComplete() {
        // Completion runs the same reset-or-scroll logic as the start of a load.
        onLoadStarted();
    }

    @Override
    public void showItems(List<ViewMarker> viewModels) {
        adapter.updateItems(viewModels);

        // UpdateDateStateAction runs after the next global layout, once the new rows have been
        // laid out.
        NavigationExtensionsKt.doOnGlobalLayout(recyclerView, new UpdateDateStateAction(this));

        // Scrolls back only when the user was already at the top, leaving a scrolled list where it
        // is.
        if(atTop){
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onRatingSelected(int rating) {
        // Uses the stored activity rather than getContext. The intent carries mode rating_url and
        // the chosen rating, and it is started only when an activity is present.
        Context context = this.activity;
        Intent intent = new Intent(context, SettingsWebviewActivity.class);
        intent.putExtra("mode", "rating_url");
        intent.putExtra("rate", rating);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onRatingCleared() {
        if (activity != null) {
            // Tries the market scheme first; if openUrl throws ActivityNotFoundException because
            // nothing handles it, it falls back to the web store address.
            try {
                marketNavigator.openUrl(activity, "market://details?id=");
            } catch (ActivityNotFoundException e) {
                marketNavigator.openUrl(activity, "https://play.google.com/store/apps/details?id=");
            }
        }
    }

    @Override
    public void showMatchRemoved() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.match_removed));
    }

    @Override
    public void showMatchAdded() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.match_added));
    }

    @Override
    public void showError(Throwable error) {
        errorLogger.onError(error);
    }

    @Override
    public void showEmpty() {
        // The empty state reuses spinnerContainer, hides the area selector and sets errorShown,
        // which stops onLoadStarted from resetting the day.
        spinnerContainer.setVisibility(View.VISIBLE);
        areaSelectorLayout.setVisibility(View.GONE);
        errorShown = true;
    }

    @Override
    public void hideLoading() {
        spinnerContainer.setVisibility(View.GONE);
        AreaContent areaContent = contentManager.getAreaContent();
        // The area selector comes back only when configured; this method never hides it.
        if (hasAreaSelector()) {
            areaSelectorLayout.setVisibility(View.VISIBLE);
        }
        // A flag is loaded only for a non-null area that is not EMPTY_AREA and has a non-empty id.
        // Glide shows flag_default while loading and on failure.
        if (areaContent != null && areaContent != AreaContent.EMPTY_AREA && InputUtils.isNotEmptyString(areaContent.id)) {
            flagImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(AppUtils.flagImageUrl(areaContent.id, context))
                    .placeholder(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
                    .error(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
                    .into(flagImage);
        } else {
            flagImage.setVisibility(View.GONE);
        }
        // Clearing errorShown lets onLoadStarted reset the day again.
        errorShown = false;
    }

    @Override
    public void showFragment(Fragment fragment) {
        // The fragment argument is not used; the parent fragment manager's back stack is popped
        // instead.
        NavigationExtensionsKt.popBackStack(getParentFragmentManager());
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        spinnerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The live dot pulses only while the list is on screen.
     */
    @Override
    public boolean isTopSelectorEnabled() {
        return visible;
    }

    @Override
    public void showErrorCard() {
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorCard() {
        errorCard.setVisibility(View.GONE);
    }

    @Override
    public boolean isConnected() {
        return networkState.isConnected();
    }

    @Override
    public void onUrlClicked(String url) {
        // Tracking uses SportType.FOOTBALL whatever presenter.sportType holds.
        tracker.trackHtmlScroller(page, SportType.FOOTBALL);
        scrollerNavigator.openScroller(url);
    }

    /**
     * Shared test for the area selector, used by onViewCreated and hideLoading.
     */
    public final boolean hasAreaSelector() {
        return settings.getSelectorTypes().contains(SelectorType.AREA_SELECTOR);
    }

    /**
     * Clears favoritesOnly, reapplies the presenter filters, reloads the current home content from
     * contentManager and shows an Off overlay. enableLiveFilter mirrors this with On, and also
     * logs and tracks the change.
     */
    public final void disableLiveFilter() {
        presenter.favoritesOnly = false;
        // live filter
        presenter.applyFilters();
        presenter.loadHomeContent(contentManager.getHomePageContent());
        pageListener.onShowOverlay("Live Filter", "Off", true);
    }

    public final void enableLiveFilter() {
        analyticsLogger.sendLiveEvent(true);
        presenter.favoritesOnly = true;

        presenter.applyFilters();
        presenter.loadHomeContent(contentManager.getHomePageContent());
        pageListener.onShowOverlay("Live Filter", "On", true);

        tracker.trackLiveButton();
    }

    public final void showAllMatches() {
        analyticsLogger.sendTodayEvent(true);
        // RefreshDatePickerAction waits for the next layout of spinnerContainer, while the offset
        // reset and syncOffset happen straight away.
        NavigationExtensionsKt.doOnGlobalLayout(spinnerContainer, new RefreshDatePickerAction(this));
        dayOffset = NO_VALUE;
        syncOffset();

        tracker.trackTodayButton(page);
    }

    /**
     * Callers set dayOffset first; this copies it to contentManager and the presenter and sets
     * presenter.dateChanged.
     */
    public final void syncOffset() {
        // Every date change through here also clears favoritesOnly in the presenter, without the
        // Off overlay that disableLiveFilter shows.
        presenter.favoritesOnly = false;
        presenter.dateChanged = true;
        contentManager.setTabPosition(dayOffset);
        presenter.dayOffset = dayOffset;
    }

    public final SportType getSportType() {
        // ordinal 0 is football, 1 is basketball
        switch (presenter.sportType.ordinal()) {
            case 0:
                return SportType.FOOTBALL;
            case 1:
                return SportType.BASKETBALL;
            // Ordinals other than 0 and 1 map to NONE.
            default:
                return SportType.NONE;
        }
    }

    public final void collapseHeader() {
        // Sets the container to height 0 without animation, only when it is open and exists; if
        // calendarContainer is null, headerExpanded stays true.
        if (headerExpanded) {
            if (calendarContainer != null) {
                ViewGroup.LayoutParams h = calendarContainer.getLayoutParams();
                h.height = 0;
                calendarContainer.setLayoutParams(h);
                headerExpanded = false;
            }
        }

        // Whatever the header state, an attached calendar is moved back to the month of
        // selectedDate and its first month cell is selected.
        if (calendar != null && calendar.isAdded()) {
            calendar.setCurrentMonthByDate(selectedDate);
            calendar.selectFirstMonthCell();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Flags the delegate of the first banner row as loaded and the delegate of the first MPU row
     * as pending its first bind, then rebinds all rows. Example: items [match, banner, match, mpu]
     * give banner position 1 and mpu position 3, and each delegate is looked up by the view type
     * at that position.
     */
    public final void markAdRows() {
        if (adapter != null) {
            int position = NO_VALUE;
            if (adapter.items != null && !adapter.items.isEmpty()) {
                for (Object object : adapter.items) {
                    if (object instanceof AdsBannerRow) {
                        AdapterDelegate delegate =
                                adapter.delegates.getDelegateForViewType(adapter.delegates.getItemViewType(adapter.items, position));
                        if (delegate != null && delegate instanceof BannerAdAdapter) {
                            ((BannerAdAdapter) delegate).loaded = true;
                        }
                        // Only the first banner row is handled; break ends the scan.
                        break;
                    }
                    position++;
                }
            }

            // position restarts at 0 for the MPU scan.
            position = NO_VALUE;
            if (adapter.items != null && !adapter.items.isEmpty()) {
                for (Object object : adapter.items) {
                    if (object instanceof AdsMpuRow) {
                        AdapterDelegate delegate =
                                adapter.delegates.getDelegateForViewType(adapter.delegates.getItemViewType(adapter.items, position));
                        if (delegate != null && delegate instanceof AdsMpuDelegate) {
                            ((AdsMpuDelegate) delegate).setFirstBindPending(true);
                        }
                        break;
                    }
                    position++;
                }
            }

            if (adapter.items != null && !adapter.items.isEmpty()) {
                // notifyDataSetChanged makes the delegates bind again with the new flags; a null
                // or empty list is left alone.
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void animateHeader(RelativeLayout container, int animationHeight, Date date){
        // ResizeAnimation takes the container to animationHeight over 250 ms. The parent is
        // invalidated so it redraws, and DateAnimationEndListener receives the animation callbacks
        // along with date.
        ResizeAnimation resizeAnimation = new ResizeAnimation(this, container, animationHeight);
        resizeAnimation.setDuration(250);
        container.startAnimation(resizeAnimation);

        ((View) container.getParent()).invalidate();
        resizeAnimation.setAnimationListener(new DateAnimationEndListener(this, date));
    }

    public void shiftDate(int day) {
        calendar.getDecorations().clear();
        Calendar today = Calendar.getInstance();
        // day 0 jumps to today; any other value moves from selectedDate by that many days.
        // Calendar.add rolls months and years, so +1 on the last day of a month lands on the first
        // of the next.
        if (day != 0) {
            today.setTime(selectedDate);
            today.add(Calendar.DATE, day);
        }
        calendar.setSelectedDate(today.getTime());
        calendar.setCurrentMonthByDate(today.getTime());
        // As in onLoadStarted, clear and highlight get the previous selection before it is
        // overwritten.
        calendar.clear(selectedDate);
        calendar.highlight(selectedDate);
        calendar.addHint(new ColorDrawable(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorLive)), today.getTime());
        calendar.setDecorationLabelColor(com.nornera.dependency.ads.R.color.DesignColorWhite, today.getTime());
        calendar.selectFirstMonthCell();
        selectedDate = today.getTime();
    }

    /**
     * Navigation contract that the host context must implement; onAttach enforces it by casting
     * the context.
     */
    public interface OnMatchesListener {
        void openCompetition(CompetitionContent competition, FragmentManager fragmentManager);
        void openBasketCompetition(BasketCompetitionContent competition, FragmentManager fragmentManager);
        void openBasketMatch(BasketMatchContent matchContent, FragmentManager fragmentManager);
        void openMatch(MatchContent matchContent, FragmentManager fragmentManager);
        void openCalendar(FragmentManager fragmentManager);
        void closeCalendarView(FragmentManager fragmentManager);
    }
}
