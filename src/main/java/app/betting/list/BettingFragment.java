/*
 * Hosts the betting list screen: a vertical RecyclerView of odds rows, a spinner, an error card
 * with retry, and a collapsible calendar limited to fifteen days either side of today. As the
 * BettingPresenter's view, it starts the content load in onActivityCreated and receives rows,
 * loading calls and error calls. Helper listeners share its public fields: previousDate holds the
 * chosen day and calendarExpanded holds the panel state. atTop and spinnerVisible decide what
 * onLoadStarted does.
 */
package app.betting.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ads.placement2.AdPlacement;
import app.registration.view.DateConverter;
import app.setup.ErrorHandler;
import h.n.i.a2.betting.BettingPartnerSource;
import app.common.main.presentation.helpers.recycler.animators.BettingItemAnimatorPlaceholder;
import app.home.main.BaseAdFragment;
import app.calendar.CalendarFragment;
import app.di.component.AppSettings;
import app.datetime.AppUtils;
import app.helpers.StringHelpers;
import app.thumbnail.LoadCompleteListener;
import app.thumbnail.LoadStartedListener;
import perform.goal.android.ui.main.GoalTextView;

public class BettingFragment extends BaseAdFragment<BettingView, BettingPresenter> implements BettingView, BettingRowListener, LoadStartedListener, LoadCompleteListener {

    public Activity activity;
    public Context context;
    public OnBettingListener listener;
    public RecyclerView recyclerView;
    public RelativeLayout spinner;
    public BettingDelegateAdapter adapter;
    public RelativeLayout calendarContainer;
    public GoalTextView backButton;
    public CalendarFragment calendarFragment;
    /**
     * onLoadStarted treats any non-zero value as a day other than today, then resets it to 0 and
     * passes 0 to the presenter.
     */
    public int selectedPosition = 0;
    /**
     * Option index last tapped in the odds dialog; OddsDialogClickListener indexes its options
     * with it, so it must stay within that array.
     */
    public int selectedOddsIndex = DEFAULT_INDEX;
    /**
     * True while the calendar panel is open; the close callbacks set it false as soon as the
     * collapse starts, not when it ends.
     */
    public boolean calendarExpanded = false;
    /**
     * Screen width converted by pxToDp, less 20, then rounded; a converted width of 411.4 gives
     * 391.
     */
    public final int calendarHeight = Math.round(AppUtils.pxToDp(AppUtils.screenWidth()) - 20);
    public final int calendarMaxHeight = Math.round(DEFAULT_HEIGHT);
    /**
     * Last day picked on the calendar; it is reset to now in onActivityCreated and used to clear
     * the old selection before a new one is drawn.
     */
    public Date previousDate = new Date();
    /**
     * True only while the first completely visible row is position 0, updated on each scroll.
     */
    public boolean atTop = true;
    /**
     * Mirrors the spinner's visibility so onLoadStarted does not reset the list while a load is
     * already showing.
     */
    public boolean spinnerVisible = false;
    public RelativeLayout errorView;
    public List<String> selectedMarkets;
    public BettingPartnerSource partnerManager;
    public ErrorHandler crashReporter;
    public AppSettings settingsProvider;
    public BettingFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnBettingListener; otherwise a ClassCastException is rethrown
        // with a message built from the context.
        try {
            listener = (OnBettingListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnBettingListener"));
        }

        this.context = context;
        if (getActivity() != null) {
            activity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_betting, container, false);
        recyclerView = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_betting_recyclerview);
        spinner = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_betting_spinner);
        calendarContainer = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_betting_calendar_container);
        backButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_betting_calendar_back);
        errorView = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        GoalTextView textError = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error_text);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new BettingItemAnimatorPlaceholder();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // which also counts as not at the top.
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    atTop = firstVisibleItem == 0;

                }
            }
        });

        previousDate = Calendar.getInstance().getTime();
        backButton.setText(context.getString(com.nornera.dependency.ads.R.string.ico_up_32));
        backButton.setOnClickListener(new CalendarCloseClickListener(this));
        calendarFragment = CalendarFragment.newInstance(settingsProvider.getLocale());
        // Selectable range: 15 days before and after today
        Calendar earliestCalendar = Calendar.getInstance();
        earliestCalendar.add(Calendar.DATE, -15);
        Date earliest = earliestCalendar.getTime();
        if (earliest == null) {
            calendarFragment.minDay = null;
        } else {
            calendarFragment.minDay = DateConverter.toDateTime(earliest);
        }
        Calendar latestCalendar = Calendar.getInstance();
        latestCalendar.add(Calendar.DATE, 15);
        Date latest = latestCalendar.getTime();
        if (latest == null) {
            calendarFragment.maxDay = null;
        } else {
            calendarFragment.maxDay = DateConverter.toDateTime(latest);
        }
        // commitAllowingStateLoss keeps the commit from throwing after state is saved; an
        // IllegalArgumentException from the transaction is reported to crashReporter instead of
        // crashing.
        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(com.nakko.android.voetbalzone.R.id.fragment_betting_calendar_layout, calendarFragment);
            transaction.commitAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            crashReporter.onError(e);
        }

        // The commit is only scheduled, so this listener is in place before the calendar fragment
        // creates its views.
        CalendarDateListener dateListener = new CalendarDateListener(this);
        calendarFragment.listener = dateListener;
        errorView.setVisibility(View.GONE);
        errorView.setOnClickListener(new RetryClickListener(this));
        BettingDelegateAdapter delegateAdapter = new BettingDelegateAdapter(this);
        adapter = delegateAdapter;
        recyclerView.setAdapter(delegateAdapter);
        // The ids are copied into a new list, so the presenter holds a list separate from the one
        // partnerManager returned.
        List<String> partnerIds = new ArrayList<>();
        List<String> partners = partnerManager.getPartnerIds();
        partnerIds.addAll(partners);

        presenter.loadBettingContent(localeProvider.getLanguage(), localeProvider.getCountry2(), partnerIds);
        selectedMarkets = new ArrayList<>();
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        presenter.resume();
        Calendar earliestCalendar = Calendar.getInstance();
        earliestCalendar.add(Calendar.DATE, -15);
        Date earliest = earliestCalendar.getTime();
        if (earliest == null) {
            calendarFragment.minDay = null;
        } else {
            calendarFragment.minDay = DateConverter.toDateTime(earliest);
        }
        Calendar latestCalendar = Calendar.getInstance();
        latestCalendar.add(Calendar.DATE, 15);
        Date latest = latestCalendar.getTime();
        if (latest == null) {
            calendarFragment.maxDay = null;
        } else {
            calendarFragment.maxDay = DateConverter.toDateTime(latest);
        }
    }

    @Override
    public boolean containsMarket(String selectedMarket) {
        for (String selected : selectedMarkets) {
            if (selectedMarket.equals(selected)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();
        collapseCalendar();
    }

    @Override
    public void showEmpty() {
        spinner.setVisibility(View.VISIBLE);
        spinnerVisible = true;
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
        spinnerVisible = false;
    }

    @Override
    public void showLoading() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public BettingPartner getBettingPartner() {
        return partnerManager.primaryPartner();
    }

    @Override
    public AdPlacement isMatchTab() {
        return AdPlacement.BETTING;
    }

    @Override
    public void showItems(Object items) {
        adapter.setDisplayableItems((List) items);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        hideError();
    }

    @Override
    public void showError(Throwable error) {
        crashReporter.onError(error);
    }

    /**
     * Closes the panel at once by setting its height to 0, with no animation, but only if it is
     * open and laid out. Then, if the calendar fragment is added, it moves back to the month of
     * previousDate and selects that month's first cell.
     */
    public final void collapseCalendar() {
        if ((calendarExpanded) && (calendarContainer != null)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) calendarContainer.getLayoutParams();
            params.height = 0;
            calendarContainer.setLayoutParams(params);
            calendarExpanded = false;
        }
        if (calendarFragment != null &&
            calendarFragment.isAdded()) {
            calendarFragment.setCurrentMonthByDate(previousDate);
            calendarFragment.selectFirstMonthCell();
        }
    }

    /**
     * Runs a 250 ms CollapseAnimation that shrinks layout from the given height to 0, then hands
     * date to CalendarAnimationListener; the close callbacks pass null when no new day was picked.
     */
    public final void animateCalendar(RelativeLayout layout, int height, Date date) {
        Animation animation = new CollapseAnimation(this, layout, height);
        animation.setDuration(250L);
        layout.startAnimation(animation);
        ((View) layout.getParent()).invalidate();
        animation.setAnimationListener(new CalendarAnimationListener(this, date));
    }

    @Override
    public void onLoadComplete() {
        onLoadStarted();
    }

    @Override
    public void onLoadStarted() {
        if (recyclerView != null) {
            if (atTop && selectedPosition != 0) {

                // The reset is skipped, and the list only scrolls, while the activity is
                // finishing, the fragment is detached or the spinner already shows.
                if (activity != null && !activity.isFinishing() && isAdded() && !spinnerVisible) {

                     calendarFragment.selectedDates.clear();

                   Calendar cal = Calendar.getInstance();

                   calendarFragment.setSelectedDate(cal.getTime());
                   calendarFragment.setCurrentMonthByDate(cal.getTime());
                   // clear and highlight take the old previousDate, so they must run before
                   // previousDate is overwritten below.
                   calendarFragment.clear(previousDate);
                   calendarFragment.highlight(previousDate);
                   calendarFragment.addHint(new ColorDrawable(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorLive)), cal.getTime());
                   calendarFragment.setDecorationLabelColor(com.nornera.dependency.ads.R.color.DesignColorWhite, cal.getTime());
                   calendarFragment.selectFirstMonthCell();
                   previousDate = cal.getTime();
                   // ShowSpinnerRunnable runs on the UI thread and checks isAdded again when it
                   // runs.
                   activity.runOnUiThread(new ShowSpinnerRunnable(this));
                    selectedPosition = 0;
                    // The early return skips the scroll, because the reset reloads from the top.
                    presenter.setSelectedPosition(0);
                    return;
                }

            }
            recyclerView.scrollToPosition(0);
        }
    }

    public static final int DEFAULT_INDEX = 0;
    public static final float DEFAULT_HEIGHT = 340.0F;

    /**
     * Host activity contract for opening a competition or match with a given fragment manager;
     * onAttach enforces it.
     */
    public interface OnBettingListener {
        void openCompetition(CompetitionContent competition, FragmentManager fragmentManager);
        void openMatch(MatchContent match, FragmentManager fragmentManager);
    }
}
