/*
 * Shows and edits basketball notification choices: tipoff, results and quarterly results, plus an
 * all-events master switch. With a non-empty item id it edits the level saved for one match or
 * team favourite; otherwise it edits the default level for that mode. The lifecycle order matters:
 * onAttach runs injection and keeps the activity as the back listener, onCreate decodes mode, id
 * and date from the arguments, and onCreateView binds the views. onActivityCreated then fills the
 * switches from the stored level and only afterwards attaches BasketNotificationLevelListener,
 * which keeps the public level field in step with the switches and saves it after each change.
 */
package app.basket.notifications.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import h.n.i.a2.favorites.api.DefaultMatchNotificationStore;
import h.n.i.a2.favorites.api.DefaultTeamNotificationStore;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite;
import dagger.android.support.AndroidSupportInjection;

import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class BasketNotificationLevelFragment extends Fragment {

    /**
     * Chooses which pair of stores is read and written. Only the ordinal travels in the arguments,
     * so reordering these constants changes how existing arguments decode.
     */
    public enum NotificationMode {
        BASKET_MATCH,
        BASKET_TEAM
    }

    /**
     * Set to the hosting activity in onAttach and used for string lookups in onActivityCreated.
     */
    public Context context;

    /**
     * Decoded in onCreate and read by the switch listener on every toggle to pick the store it
     * saves to.
     */
    public NotificationMode mode;
    public String itemId;
    /**
     * Stays null unless newInstanceWithDate was used; the listener passes it to
     * matchFavoriteStore.addMatch unchanged.
     */
    public String matchDate;

    public GoalTextView titleText;
    public GoalTextView backButton;
    public GoalTextView allEventsText;

    public RelativeLayout tipoffContainer;
    public RelativeLayout resultsContainer;
    public RelativeLayout quarterlyResultsContainer;

    public CompoundButton allEventsSwitch;
    public CompoundButton tipoffSwitch;
    public CompoundButton resultsSwitch;
    public CompoundButton quarterlyResultsSwitch;

    /**
     * Working copy of the three flags, created in onActivityCreated. The switch listener mutates
     * it and saves it after each change.
     */
    public BasketNotificationLevel level;

    /**
     * One shared instance serves all four switches. The listener reattaches this exact object to
     * allEventsSwitch after each silent update.
     */
    public CompoundButton.OnCheckedChangeListener switchListener;

    /**
     * The match store and its defaults are used only in BASKET_MATCH mode; the team pair below is
     * used only in BASKET_TEAM mode.
     */
    public MatchFavoriteStore matchFavoriteStore;
    public DefaultMatchNotificationStore matchDefaultLevels;
    public TeamFavorites teamFavoriteStore;
    public DefaultTeamNotificationStore teamDefaultLevels;

    /**
     * Holds the hosting activity after onAttach and is read by BasketBackClickListener.
     */
    @Nullable
    public OnBackPressedListener backListener;

    /**
     * Stores the mode ordinal under "mode" and the id under "id" but no "matchDate", so matchDate
     * stays null. An id that fails InputUtils.isNotEmptyString makes the screen edit default
     * levels.
     */
    public static BasketNotificationLevelFragment newInstance(NotificationMode mode, String itemId) {
        BasketNotificationLevelFragment fragment = new BasketNotificationLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode.ordinal());
        bundle.putString("id", itemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance but also stores "matchDate", which later reaches addMatch when a match
     * favourite is saved.
     */
    public static BasketNotificationLevelFragment newInstanceWithDate(NotificationMode mode,
                                                                      String itemId, String date) {
        BasketNotificationLevelFragment fragment = new BasketNotificationLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode.ordinal());
        bundle.putString("id", itemId);
        bundle.putString("matchDate", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Depends on the views bound in onCreateView and on the context from onAttach, so it must run
     * after both.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        // Right-to-left locales get the mirrored back icon string.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            backButton.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            backButton.setText(context.getString(R.string.ico_android_back_24));
        }

        // Both modes show the same label and all three option rows; only the title text differs.
        switch (mode) {
            case BASKET_MATCH:
                titleText.setText(context.getString(R.string.match_notifications));
                allEventsText.setText(context.getString(R.string.all_events));
                tipoffContainer.setVisibility(View.VISIBLE);
                resultsContainer.setVisibility(View.VISIBLE);
                quarterlyResultsContainer.setVisibility(View.VISIBLE);
                break;
            case BASKET_TEAM:
                titleText.setText(context.getString(R.string.team_notifications));
                allEventsText.setText(context.getString(R.string.all_events));
                tipoffContainer.setVisibility(View.VISIBLE);
                resultsContainer.setVisibility(View.VISIBLE);
                quarterlyResultsContainer.setVisibility(View.VISIBLE);
                break;
        }

        backButton.setOnClickListener(new BasketBackClickListener(this));

        // Starts from a fresh object. If the favourite lookup below returns null, no stored value
        // is copied in, and level keeps its constructor values while the switches keep their
        // layout state.
        level = new BasketNotificationLevel();

        // Created here but attached only at the end, so the setChecked calls made while loading
        // neither run the listener nor trigger saves.
        switchListener = new BasketNotificationLevelListener(this);

        switch (mode) {
            case BASKET_MATCH:
                // A non-empty id means a specific match. For example, with tipoff and results
                // stored as on and quarterlyResults off, those switches are set and the master
                // stays unchecked.
                if (InputUtils.isNotEmptyString(itemId)) {
                    BasketMatchFavorite favorite = matchFavoriteStore.getMatchFavorite(itemId);
                    if (favorite != null) {
                        BasketNotificationLevel fromFavorites = favorite.notificationLevel;
                        boolean tipoff = fromFavorites.tipoff;
                        boolean results = fromFavorites.results;
                        boolean quarterlyResults = fromFavorites.quarterlyResults;
                        tipoffSwitch.setChecked(tipoff);
                        level.tipoff = tipoff;
                        resultsSwitch.setChecked(results);
                        level.results = results;
                        quarterlyResultsSwitch.setChecked(quarterlyResults);
                        level.quarterlyResults = quarterlyResults;
                        // The master switch is checked only when all three flags are on, the same
                        // rule the listener applies after each change.
                        if (tipoff && results && quarterlyResults) {
                            allEventsSwitch.setChecked(true);
                        } else {
                            allEventsSwitch.setChecked(false);
                        }
                    }
                } else {
                    // With no id, the screen edits the default level for new match favourites.
                    BasketNotificationLevel defaultLevel = matchDefaultLevels.getDefaultLevel();
                    boolean tipoff = defaultLevel.tipoff;
                    boolean results = defaultLevel.results;
                    boolean quarterlyResults = defaultLevel.quarterlyResults;
                    tipoffSwitch.setChecked(tipoff);
                    level.tipoff = tipoff;
                    resultsSwitch.setChecked(results);
                    level.results = results;
                    quarterlyResultsSwitch.setChecked(quarterlyResults);
                    level.quarterlyResults = quarterlyResults;
                    if (tipoff && results && quarterlyResults) {
                        allEventsSwitch.setChecked(true);
                    } else {
                        allEventsSwitch.setChecked(false);
                    }
                }
                break;
            case BASKET_TEAM:
                if (InputUtils.isNotEmptyString(itemId)) {
                    // Same copy as the match branch, but it reads from the team favourite store.
                    BasketTeamFavorite favorite = teamFavoriteStore.getTeamFavorite(itemId);
                    if (favorite != null) {
                        BasketNotificationLevel fromFavorites = favorite.notificationLevel;
                        boolean tipoff = fromFavorites.tipoff;
                        boolean results = fromFavorites.results;
                        boolean quarterlyResults = fromFavorites.quarterlyResults;
                        tipoffSwitch.setChecked(tipoff);
                        level.tipoff = tipoff;
                        resultsSwitch.setChecked(results);
                        level.results = results;
                        quarterlyResultsSwitch.setChecked(quarterlyResults);
                        level.quarterlyResults = quarterlyResults;
                        if (tipoff && results && quarterlyResults) {
                            allEventsSwitch.setChecked(true);
                        } else {
                            allEventsSwitch.setChecked(false);
                        }
                    }
                } else {
                    // With no id, the screen edits the default team level.
                    BasketNotificationLevel defaultLevel = teamDefaultLevels.getTeamDefaultLevel();
                    boolean tipoff = defaultLevel.tipoff;
                    boolean results = defaultLevel.results;
                    boolean quarterlyResults = defaultLevel.quarterlyResults;
                    tipoffSwitch.setChecked(tipoff);
                    level.tipoff = tipoff;
                    resultsSwitch.setChecked(results);
                    level.results = results;
                    quarterlyResultsSwitch.setChecked(quarterlyResults);
                    level.quarterlyResults = quarterlyResults;
                    if (tipoff && results && quarterlyResults) {
                        allEventsSwitch.setChecked(true);
                    } else {
                        allEventsSwitch.setChecked(false);
                    }
                }
                break;
        }

        // Listeners go on last. Attaching them earlier would make each loading setChecked save the
        // level, and checking the master switch would cascade to the children.
        allEventsSwitch.setOnCheckedChangeListener(switchListener);
        tipoffSwitch.setOnCheckedChangeListener(switchListener);
        resultsSwitch.setOnCheckedChangeListener(switchListener);
        quarterlyResultsSwitch.setOnCheckedChangeListener(switchListener);
    }

    /**
     * Injection runs before super.onAttach. A host that does not implement OnBackPressedListener
     * fails here with a message naming that activity.
     */
    @Override
    public void onAttach(Context activity) {
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
        try {
            backListener = (OnBackPressedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnBackPressedListener");
        }
        context = activity;
    }

    /**
     * Missing arguments leave mode, itemId and matchDate unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The mode is decoded by index, so 1 gives BASKET_TEAM. Bundle.getInt returns 0 for a
            // missing key, which gives BASKET_MATCH.
            mode = BasketNotificationLevelFragment.NotificationMode.values()[getArguments().getInt("mode")];
            itemId = getArguments().getString("id");
            matchDate = getArguments().getString("matchDate");
        }
    }

    /**
     * Each switch row is a separate view whose inner switch has the shared id
     * cardview_settings_notification_switch, so every switch is looked up inside its own row.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_basket_notification_level, container, false);

        titleText = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_title);
        backButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_back);

        allEventsText = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_all_events);

        tipoffContainer = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_tipoff_container);
        resultsContainer = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_results_container);
        quarterlyResultsContainer = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_quarterly_results_container);

        View allEvents = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_switch_all_events);
        View tipoff = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_switch_tipoff);
        View results = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_switch_results);
        View quarterlyResults = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_basket_notification_level_switch_quarterly_results);

        // If a row is absent from the layout, its switch field stays null.
        if (allEvents != null) {
            allEventsSwitch = allEvents.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (tipoff != null) {
            tipoffSwitch = tipoff.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (results != null) {
            resultsSwitch = results.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (quarterlyResults != null) {
            quarterlyResultsSwitch = quarterlyResults.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        return view;
    }

    /**
     * Implemented by the hosting activity, which onAttach casts to this type.
     */
    public interface OnBackPressedListener {
        void onBackPressed();
    }

}
