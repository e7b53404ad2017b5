/*
 * Hosts the notification settings list, wiring a vertical RecyclerView to a NotificationsAdapter
 * and acting as the view its presenter drives. Android calls onAttach first, which stores the
 * context and requires the host to implement NotificationsListener. onCreateView then looks up the
 * views, and onActivityCreated uses the context and those views to set the back glyph, the click
 * handlers and the adapter. The presenter passes rows to showItems, which only swaps the adapter's
 * list; the screen redraws when showLoading calls notifyDataSetChanged.
 */
package app.notifications.settings;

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

import com.nakko.android.voetbalzone.R;

import app.datetime.LocaleUtils;
import app.helpers.StringHelpers;
import app.ads.placement2.AdPlacement;
import app.favourite.attributes.SettingsHandler;
import app.sport.favorite.presenter.SettingsMenuPresenter;
import app.home.main.BaseAdFragment;
import app.settings.di.TextFormatter;
import app.ui.matchlist.SettingsView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import perform.goal.android.ui.main.GoalTextView;

public class NotificationsFragment extends BaseAdFragment<SettingsView, SettingsMenuPresenter> implements SettingsView, NotificationsCallbacks {
    public RecyclerView recyclerView;
    public RelativeLayout spinnerView;
    public RelativeLayout errorView;
    public NotificationsAdapter adapter;

    /**
     * The host activity, cast in onAttach; a host that does not implement the interface is
     * rejected there.
     */
    public NotificationsListener listener;
    public SettingsHandler<?> loader;
    public Context context;
    public GoalTextView backButton;


    /**
     * Navigation contract the host activity must implement; each open method receives a
     * FragmentManager from its caller.
     */
    public interface NotificationsListener {
        void onBackPressed();

        void openLeagues(FragmentManager fragmentManager);
        void openTeams2(FragmentManager fragmentManager);
        void openGamesToday(FragmentManager fragmentManager);
        void openNotificationTypes(FragmentManager fragmentManager);
        void openDefaultNotifications(FragmentManager fragmentManager);
        void openSettings2(FragmentManager fragmentManager);
        void openCompetitions2(FragmentManager fragmentManager);
    }

    public TextFormatter formatter;

    @Override
    public AdPlacement isMatchTab() {
        return AdPlacement.SETTINGS;
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        presenter.resume();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Fails fast here if no presenter is attached when the screen is hidden.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void showLoading() {
        // Redraws every row from the adapter's current list; adapter is null until
        // onActivityCreated runs, so an earlier call throws a NullPointerException.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItems(Object o) {
        // A null argument is ignored. Otherwise the object is cast unchecked and must be a list
        // whose item classes match their types, as the adapter's bind casts require; nothing is
        // redrawn here.
        if (o != null) this.adapter.items = (List)o;;
    }

    @Override
    public void showProgress() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        spinnerView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        // The failure is logged before the error view is shown; tapping that view triggers the
        // listener set in onActivityCreated.
        errorLogger.onError(throwable);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(LocaleUtils.isRightToLeft(Locale.getDefault())) {
            backButton.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_ar_24));
        } else {
            backButton.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_24));
        }

        // The error view starts hidden whatever the layout says, until showError reveals it.
        errorView.setVisibility(View.GONE);
        backButton.setOnClickListener(new BackPressedClickListener(this));
        errorView.setOnClickListener(new ViewSwitchClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A new adapter is built here with an empty list, and the master switch starts from the
        // stored preference returned by isNotificationFavorite.
        adapter = new NotificationsAdapter(context, preferencesContract.isNotificationFavorite(), this, formatter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NotificationsListener notificationsListener = null;
        try {
            // A host that is not a NotificationsListener fails here with a ClassCastException
            // whose message is built from the context.
            notificationsListener = (NotificationsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnNotificationsListener"));
        }
        listener = notificationsListener;
        // Kept for onActivityCreated, which needs it for the glyph strings, the layout manager and
        // the adapter.
        this.context = context;
        context = getActivity();
        if (context != null) {
            context = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);

        // These fields must be set before onActivityCreated, which uses them without null checks.
        backButton = rootView.findViewById(R.id.fragment_notifications_back);
        recyclerView = rootView.findViewById(R.id.fragment_notifications_recyclerview);
        spinnerView = rootView.findViewById(R.id.fragment_notifications_spinner);
        errorView = rootView.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        GoalTextView errorText = rootView.findViewById(com.nornera.dependency.ads.R.id.cardview_error_text);

        return rootView;
    }
}
