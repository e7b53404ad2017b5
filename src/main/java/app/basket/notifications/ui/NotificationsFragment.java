/*
 * Shows a list of settings rows for one sport. The sport is read from the fragment arguments, and
 * the screen is built once the activity exists. That sport is then handed to the presenter, and
 * loading starts when pauseAds calls presenter.resume. Data and state reach the screen through the
 * ScheduleView callbacks: showItems swaps in the list, showRefreshing redraws it, and the loading,
 * content and error methods toggle the spinner, list and error card. The hosting context must
 * implement OnNotificationsListener, which onAttach enforces.
 */
package app.basket.notifications.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;

import app.content.slot.ScoredContentSlot;
import app.datetime.LocaleUtils;
import app.home.main.BaseAdFragment;
import app.sport.favorite.presenter.SportsMenuPresenter;
import app.ui.matchlist.ScheduleView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import perform.goal.android.ui.main.GoalTextView;

/**
 * 
 * Notifications Fragment
 * 
 */
public class NotificationsFragment extends BaseAdFragment<ScheduleView, SportsMenuPresenter>
        implements ScheduleView, NotificationsHost {

    /**
     * Set in onAttach and used for strings, the layout manager and the adapter, so it stays null
     * until attach.
     */
    public Context context;
    public OnNotificationsListener listener;

    /**
     * Created in onActivityCreated; the ScheduleView callbacks below dereference it and the views,
     * so they must not run before that point.
     */
    public NotificationsAdapter adapter;

    /**
     * Kept as is when the fragment has no arguments.
     */
    public SportFilter sportFilter = SportFilter.FOOTBALL;

    public GoalTextView titleText;
    public GoalTextView backButton;
    public RecyclerView recyclerView;
    public RelativeLayout spinner;
    public RelativeLayout errorView;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The argument is an enum ordinal: 0 gives FOOTBALL and 1 gives BASKET. A missing key
            // reads as 0 under Bundle.getInt and so gives FOOTBALL, while any other number throws
            // ArrayIndexOutOfBoundsException.
            sportFilter = SportFilter.values()[getArguments().getInt("sportFilter")];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only finds and stores the views; their text, listeners and adapter are set in
        // onActivityCreated, once the context is known.
        final View layout = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_notifications, container, false);

        titleText = layout.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_title);
        backButton = layout.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_back);
        recyclerView = layout.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_recyclerview);
        spinner = layout.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_spinner);
        // The error card and its text resolve through the ads module's R, unlike the other views.
        errorView = layout.findViewById(R.id.cardview_error);
        GoalTextView errorText = layout.findViewById(R.id.cardview_error_text);

        return layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Rethrowing with the context's string makes a host that lacks the interface fail at
            // attach time, with a message naming it.
            listener = (OnNotificationsListener)context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnNotificationsListener");
        }

        this.context = context;

        if (getActivity() != null) {
            getActivity();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleText.setText(context.getString(R.string.default_notifications));
        // The back icon has a separate right-to-left glyph, chosen from the default locale.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            backButton.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            backButton.setText(context.getString(R.string.ico_android_back_24));
        }
        // The error card starts hidden; showError reveals it, and tapping it runs
        // ShowContentClickListener.
        errorView.setVisibility(View.GONE);

        backButton.setOnClickListener(new ActionBackClickListener(this));
        errorView.setOnClickListener(new ShowContentClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        // The fragment itself is passed as the adapter's NotificationsHost.
        adapter = new NotificationsAdapter(context, this);
        recyclerView.setAdapter(adapter);

        // The sport filter is handed to the presenter before pauseAds calls resume, so loading
        // uses the chosen sport.
        presenter.sportType = sportFilter;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        // Throws NullPointerException as soon as the fragment becomes visible without a presenter.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void pauseAds() {
        super.pauseAds();

        presenter.resume();
    }

    @Override
    public void showItems(final Object items) {
        // Null keeps the current list; otherwise the list replaces the adapter's wholesale. The
        // adapter is not notified here, so the rows change only on the next showRefreshing.
        if (items != null) {
            adapter.items = (List<ScoredContentSlot>)items;
        }
    }

    @Override
    public void showRefreshing() {
        // Full redraw: every visible row is rebound from the list that showItems last set.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Hides only the error card; the spinner is not touched here.
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        errorLogger.onError(throwable);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    /**
     * Order matters: onCreate treats the int argument as an index into values(), so reordering the
     * constants changes which sport a stored argument selects.
     */
    public enum SportFilter {

        FOOTBALL, BASKET
    }

    /**
     * Contract that the hosting context must meet; onAttach casts the context to it.
     */
    public interface OnNotificationsListener {

        void openMatches(final FragmentManager fragmentManager);

        void openTeams(final FragmentManager fragmentManager);

        void openCompetitions(final FragmentManager fragmentManager);

        void openNotifications(final FragmentManager fragmentManager);

        void openSettings(final FragmentManager fragmentManager);

        void onBackPressed();
    }
}
