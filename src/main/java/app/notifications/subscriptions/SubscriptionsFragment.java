/*
 * Shows the subscriptions of one SubscriptionType in a RecyclerView, with a title, back button,
 * loading spinner and error view. The type travels as its enum ordinal in the arguments, from
 * newInstance to onCreate. It then picks the title, the link name reported in pauseAds and the
 * presenter's tabType. Call order matters: onAttach takes the host as SubscriptionsListener,
 * onCreate reads the type, onCreateView finds the views, and onActivityCreated wires them and
 * creates the adapter that showItems and showLoading later use. Row taps come back through the
 * adapter, which casts its container to this class and calls the host's listener.
 */
package app.notifications.subscriptions;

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
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.content.slot.ScoredContentSlot;
import app.datetime.LocaleUtils;
import app.home.main.BaseAdFragment;
import app.sport.favorite.presenter.FavoritesPresenter;
import app.ui.matchlist.SubscriptionsView;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class SubscriptionsFragment extends BaseAdFragment<SubscriptionsView, FavoritesPresenter> implements SubscriptionsView, SubscriptionsContainer {
    /**
     * The arguments store ordinal(), so declaration order decides which constant a stored int maps
     * back to. Reordering these constants changes that mapping.
     */
    public enum SubscriptionType {
        FOOT_TEAM,
        FOOT_COMPETITION,
        FOOTBALL_MATCH,
        BASKET_TEAM,
        BASKET_MATCH
    }

    /**
     * Set in onAttach; onActivityCreated reads it for strings, the layout manager and the adapter.
     */
    public Context context;
    /**
     * Null until onActivityCreated, so presenter callbacks that touch it must arrive after that.
     */
    public SubscriptionsAdapter adapter;
    public SubscriptionType type;
    /**
     * The host context, checked in onAttach. Row taps call its open methods.
     */
    public SubscriptionsListener listener;
    public GoalTextView backButton;
    public GoalTextView titleView;
    public RecyclerView recyclerView;
    public RelativeLayout spinnerLayout;
    public RelativeLayout errorLayout;

    public SubscriptionsFragment() {}

    /**
     * Stores the type as its ordinal under "type". For example, BASKET_TEAM is stored as 3, and
     * onCreate reads it back as values()[3].
     */
    public static SubscriptionsFragment newInstance(SubscriptionType type) {
        SubscriptionsFragment fragment = new SubscriptionsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showItems(Object items) {
        if (null != items) {
            adapter.items = (List<ScoredContentSlot>)items;
        }
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        presenter.resume();
        // Maps the type to the link name passed to onOpenLink. Both team types share one name and
        // both match types share another.
        switch (type) {
            case FOOT_TEAM:
                pageListener.onOpenLink("Favourite Teams");
                break;
            case FOOT_COMPETITION:
                pageListener.onOpenLink("Favourite Competitions");
                break;
            case FOOTBALL_MATCH:
                pageListener.onOpenLink("Todays Matches");
                break;
            case BASKET_TEAM:
                pageListener.onOpenLink("Favourite Teams");
                break;
            case BASKET_MATCH:
                pageListener.onOpenLink("Todays Matches");
                break;
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();
    }

    @Override
    public void showLoading() {
        // Calls notifyDataSetChanged on the adapter, so items set by showItems appear only after
        // this.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing() {
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshing() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable error) {
        errorLogger.onError(error);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires type to be set. Without arguments it stays null, and switching on a null enum
        // throws NullPointerException. Team types share team_subscriptions and match types share
        // match_subscriptions.
        switch (type) {
            case FOOT_TEAM:
                titleView.setText(context.getString(R.string.team_subscriptions));
                break;
            case FOOT_COMPETITION:
                titleView.setText(context.getString(R.string.competition_subscriptions));
                break;
            case FOOTBALL_MATCH:
                titleView.setText(context.getString(R.string.match_subscriptions));
                break;
            case BASKET_TEAM:
                titleView.setText(context.getString(R.string.team_subscriptions));
                break;
            case BASKET_MATCH:
                titleView.setText(context.getString(R.string.match_subscriptions));
                break;
        }

        // Picks the back icon for a right-to-left or left-to-right default locale.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            backButton.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            backButton.setText(context.getString(R.string.ico_android_back_24));
        }

        // The error view starts hidden, and a tap on it runs RetryClickListener.
        errorLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(new BackClickListener(this));
        errorLayout.setOnClickListener(new RetryClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // Passes this fragment as the SubscriptionsContainer that row clicks cast back to
        // SubscriptionsFragment.
        adapter = new SubscriptionsAdapter(context, this);
        recyclerView.setAdapter(adapter);

        presenter.tabType = type;
    }

    /**
     * Must be implemented by the hosting Context, which onAttach enforces. Each open method
     * receives the tapped content together with this fragment's FragmentManager.
     */
    public interface SubscriptionsListener {
        void onBackPressed();
        void openMatchNotifications(MatchContent matchContent, FragmentManager fm);
        void openCompetitionNotifications(CompetitionContent competitionContent, FragmentManager fm);
        void openTeamNotifications(TeamContent teamContent, FragmentManager fm);
        void openBasketMatchNotifications(BasketMatchContent matchContent, FragmentManager fm);
        void openBasketTeamNotifications(BasketTeamContent teamContent, FragmentManager fm);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (SubscriptionsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context
                    + " must implement OnNotificationsListener");
        }
        this.context = context;
        if (null != getActivity()) {
            getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, type stays null. With arguments but no "type" key, getInt returns 0,
        // which maps to FOOT_TEAM.
        if (null != getArguments()) {
            this.type = SubscriptionType.values()[getArguments().getInt("type")];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_notifications, container, false);

        titleView = (GoalTextView) content.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_title);
        backButton = (GoalTextView) content.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_back);
        recyclerView = (RecyclerView) content.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_recyclerview);
        spinnerLayout = (RelativeLayout) content.findViewById(com.nakko.android.voetbalzone.R.id.fragment_notifications_spinner);
        errorLayout = (RelativeLayout) content.findViewById(R.id.cardview_error);
        GoalTextView reloadTextView = (GoalTextView) content.findViewById(R.id.cardview_error_text);

        return content;
    }
}
