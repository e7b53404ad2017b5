/*
 * Shows a notification settings screen in one of three modes, FOOTBALL_MATCH, FOOTBALL_TEAM or
 * FOOTBALL_COMPETITION, with one switch per event plus an all-events switch. The newInstance
 * factories pack the mode as its enum ordinal, plus an optional item id and match date, into the
 * arguments. The fragment lifecycle then runs in order: onAttach stores the host context, onCreate
 * unpacks the arguments, onCreateView binds the rows and switches, and onActivityCreated sets the
 * title, row visibility and switch states. Each state is read from favoritesRepository (its
 * reader, basketStore or writer, chosen by mode), either for the item id or from fixed per-mode
 * default keys. The states are mirrored into a fresh FavoriteNotificationLevel, and a single
 * SettingsSwitchListener is attached only after all initial states are set.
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

import app.config3.ConfigHolder;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.explore.detail.di.RegionChecker;
import app.favorite.team.CompositeFavoriteStore;
import app.favourite.attributes.FavoriteNotificationLevel;
import app.locale.LocaleProvider;

import com.nornera.dependency.ads.R;
import dagger.android.support.AndroidSupportInjection;

import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Every field is public and is written during lifecycle callbacks. The listeners built in
 * onActivityCreated receive this instance, and its public fields hold the switches and the
 * settings.
 */
public class NotificationLevelFragment extends Fragment
{
    /**
     * Bundle key for the mode, which is stored as NotificationMode.ordinal(). Reordering the enum
     * constants therefore changes which mode an existing Bundle restores.
     */
    private static final String FRAGMENT_MODE_ARG = "mode";

    /**
     * Bundle key for the item id. onActivityCreated passes this id to InputUtils.isNotEmptyString
     * to choose between per-item state and the per-mode default keys.
     */
    private static final String FRAGMENT_ID_ARG = "id";

    /**
     * Bundle key for the match date, written only by the three-argument factory.
     */
    private static final String FRAGMENT_MATCHDATE_ARG = "matchDate";

    //~ Fields ---------------------------------------------------------------------------------------------------------

    public String itemId;

    /**
     * Null until onCreate reads the arguments. onActivityCreated switches on this field, and a
     * switch on null throws NullPointerException, so the fragment must be built through a
     * newInstance factory.
     */
    public NotificationMode mode;

    /**
     * Set in onAttach and used for every getString call in onActivityCreated.
     */
    public Context context;
    
    /**
     * Read from the arguments in onCreate. It is null when the fragment was built without a match
     * date.
     */
    public String matchDate;

    //~ Inner Types ----------------------------------------------------------------------------------------------------

    public enum NotificationMode
    {
        /**
         * Ordinals are 0, 1 and 2 in this order; these are the numbers stored in the arguments.
         */
        FOOTBALL_MATCH, FOOTBALL_TEAM, FOOTBALL_COMPETITION
    }

    /**
     * The host context, cast to this interface in onAttach.
     */
    public OnMatchFragmentListener listener;

    /**
     * Built once in onActivityCreated and shared by all ten switches.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;

    //Layouts
    public RelativeLayout mReminderContainer;

    public RelativeLayout lineupsContainer;

    public RelativeLayout koContainer;

    public RelativeLayout htContainer;

    public RelativeLayout mResultContainer;

    public RelativeLayout goalsContainer;

    public RelativeLayout penaltiesContainer;

    public RelativeLayout rcContainer;

    /**
     * Visible in every mode only when premiumStatus.isVideoCompatible() is true; otherwise it is
     * GONE.
     */
    public RelativeLayout highlightsContainer;

    //Texts

    public GoalTextView allEventsText;

    public GoalTextView titleView;

    public GoalTextView backButton;

    /**
     * Visible in match and team modes and GONE in competition mode, where the goals row is the
     * only event row left above highlights.
     */
    public View goalsDivider;

    //Switches
    public CompoundButton allEventsSwitch;

    public CompoundButton mReminderSwitch;

    public CompoundButton lineupsSwitch;

    public CompoundButton koSwitch;

    public CompoundButton htSwitch;

    public CompoundButton mResultSwitch;

    public CompoundButton goalsSwitch;

    public CompoundButton penaltiesSwitch;

    public CompoundButton rcSwitch;

    /**
     * Counts toward the all-events state only when premiumStatus.isVideoCompatible() is true,
     * which matches when its row is shown.
     */
    public CompoundButton highlightsSwitch;
    
    /**
     * Not assigned in this class, so it must be set before onActivityCreated runs. Match mode
     * reads its reader, team mode its basketStore and competition mode its writer.
     */
    public CompositeFavoriteStore favoritesRepository;

    /**
     * Replaced with a new instance on each onActivityCreated call. Each field receives the same
     * value as its switch; in competition mode only goals and highlights are written here.
     */
    public FavoriteNotificationLevel settings;

    /**
     * Its isVideoCompatible() result decides both whether the highlights row is shown and whether
     * highlights counts in the all-events rule.
     */
    public RegionChecker premiumStatus;

    public LocaleProvider preferenceHelper;

    public ConfigHolder dataHelper;

    /**
     * Builds a fragment for item-level settings without a match date. Calling mode.ordinal()
     * throws NullPointerException if mode is null.
     */
    public static NotificationLevelFragment newInstance(NotificationMode mode, String id)
    {
        NotificationLevelFragment fragment = new NotificationLevelFragment();

        Bundle arguments = new Bundle();
        // Example: FOOTBALL_TEAM is stored as 1, and onCreate turns it back with values()[1].
        arguments.putInt(NotificationLevelFragment.FRAGMENT_MODE_ARG, mode.ordinal());
        arguments.putString(NotificationLevelFragment.FRAGMENT_ID_ARG, id);

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Same as the two-argument factory, and also stores matchDate under its own key.
     */
    public static NotificationLevelFragment newInstance(NotificationMode mode, String id, String matchDate)
    {
        NotificationLevelFragment fragment = new NotificationLevelFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(NotificationLevelFragment.FRAGMENT_MODE_ARG, mode.ordinal());
        arguments.putString(NotificationLevelFragment.FRAGMENT_ID_ARG, id);
        arguments.putString(NotificationLevelFragment.FRAGMENT_MATCHDATE_ARG, matchDate);

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Leaves out the id key, so onCreate reads a null itemId and onActivityCreated loads the
     * per-mode default keys.
     */
    public static NotificationLevelFragment newInstance(NotificationMode mode)
    {
        NotificationLevelFragment fragment = new NotificationLevelFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(NotificationLevelFragment.FRAGMENT_MODE_ARG, mode.ordinal());

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Relies on context from onAttach, mode and itemId from onCreate, and the views from
     * onCreateView, all of which the fragment lifecycle has already run by this point. Any switch
     * or row missing from the layout leaves a null field here, and the calls on it throw.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Picks the back-arrow icon string that matches the text direction of the default locale.
        if(LocaleUtils.isRightToLeft(Locale.getDefault()))
        {
            backButton.setText(context.getString(R.string.ico_android_back_ar_24));
        }
        else
        {
            backButton.setText(context.getString(R.string.ico_android_back_24));
        }

        // Sets the title and which event rows are visible. Match and team modes show all rows,
        // while competition mode keeps only goals and, on video-compatible devices, highlights.
        switch(mode)
        {
        case FOOTBALL_MATCH:
            titleView.setText(context.getString(R.string.match_notifications));
            allEventsText.setText(context.getString(R.string.all_events));
            mReminderContainer.setVisibility(View.VISIBLE);
            lineupsContainer.setVisibility(View.VISIBLE);
            koContainer.setVisibility(View.VISIBLE);
            htContainer.setVisibility(View.VISIBLE);
            mResultContainer.setVisibility(View.VISIBLE);
            goalsContainer.setVisibility(View.VISIBLE);
            penaltiesContainer.setVisibility(View.VISIBLE);
            rcContainer.setVisibility(View.VISIBLE);

            // The same video check appears in all three modes, so the highlights row follows the
            // device check and does not depend on the mode.
            if(premiumStatus.isVideoCompatible())
            {
                highlightsContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                highlightsContainer.setVisibility(View.GONE);
            }

            goalsDivider.setVisibility(View.VISIBLE);
            break;

        case FOOTBALL_TEAM:
            titleView.setText(context.getString(R.string.team_notifications));
            allEventsText.setText(context.getString(R.string.all_events));
            mReminderContainer.setVisibility(View.VISIBLE);
            lineupsContainer.setVisibility(View.VISIBLE);
            koContainer.setVisibility(View.VISIBLE);
            htContainer.setVisibility(View.VISIBLE);
            mResultContainer.setVisibility(View.VISIBLE);
            goalsContainer.setVisibility(View.VISIBLE);
            penaltiesContainer.setVisibility(View.VISIBLE);
            rcContainer.setVisibility(View.VISIBLE);

            if(premiumStatus.isVideoCompatible())
            {
                highlightsContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                highlightsContainer.setVisibility(View.GONE);
            }

            goalsDivider.setVisibility(View.VISIBLE);
            break;

        // Competition mode hides seven of the event rows. Only the goals and highlights switches
        // are loaded for it below.
        case FOOTBALL_COMPETITION:
            titleView.setText(context.getString(R.string.competition_notifications));
            allEventsText.setText(context.getString(R.string.all_events));
            mReminderContainer.setVisibility(View.GONE);
            lineupsContainer.setVisibility(View.GONE);
            koContainer.setVisibility(View.GONE);
            htContainer.setVisibility(View.GONE);
            mResultContainer.setVisibility(View.GONE);
            goalsContainer.setVisibility(View.VISIBLE);
            penaltiesContainer.setVisibility(View.GONE);
            rcContainer.setVisibility(View.GONE);

            if(premiumStatus.isVideoCompatible())
            {
                highlightsContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                highlightsContainer.setVisibility(View.GONE);
            }

            goalsDivider.setVisibility(View.GONE);
            break;
        }

        // The back click handler is given this fragment.
        backButton.setOnClickListener(new SettingsBackClickListener(this));

        // A fresh settings object is created before any state is loaded, so values from an earlier
        // call to this method are not carried over.
        settings = new FavoriteNotificationLevel();
        // Created here but attached only at the end, after every setChecked call has run.
        checkedListener = new SettingsSwitchListener(this);

        boolean mReminderSwitchStatus;
        boolean lineupsSwitchStatus;
        boolean koSwitchStatus;
        boolean htSwitchStatus;
        boolean mResultSwitchStatus;
        boolean goalsSwitchStatus;
        boolean penaltiesSwitchStatus;
        boolean rcSwitchStatus;
        boolean highlightsSwitchStatus;

        // Loads the initial switch states. Each mode has one branch for a given item id and one
        // branch that uses fixed default keys.
        switch(mode)
        {
        case FOOTBALL_MATCH:
            // A non-empty itemId loads that item's own state. Otherwise the else branch reads the
            // Match_Default_* keys.
            if(InputUtils.isNotEmptyString(itemId))
            {
                // Each switch takes the result of the reader method on its own line, paired in the
                // order written here.
                mReminderSwitchStatus = this.favoritesRepository.reader.isEnabled(itemId);
                lineupsSwitchStatus = this.favoritesRepository.reader.isTeamMuted(itemId);
                koSwitchStatus = this.favoritesRepository.reader.isMatchStarred(itemId);
                htSwitchStatus = this.favoritesRepository.reader.hasNotifications(itemId);
                // The result switch is on exactly when the map returned for
                // "Match_Result_Favorite" has itemId as a key.
                mResultSwitchStatus = this.favoritesRepository.reader.getTeamNameMap("Match_Result_Favorite").containsKey(itemId);
                goalsSwitchStatus = this.favoritesRepository.reader.isTeamStarred(itemId);
                penaltiesSwitchStatus = this.favoritesRepository.reader.isTeamNotified(itemId);
                rcSwitchStatus = this.favoritesRepository.reader.isBlocked(itemId);
                highlightsSwitchStatus = this.favoritesRepository.reader.isMatchFavorite(itemId);

                // Each switch and its matching settings field get the same value, which keeps the
                // UI and settings in step from the start.
                mReminderSwitch.setChecked(mReminderSwitchStatus);
                settings.reminder = mReminderSwitchStatus;
                lineupsSwitch.setChecked(lineupsSwitchStatus);
                settings.lineups = lineupsSwitchStatus;
                koSwitch.setChecked(koSwitchStatus);
                settings.kickoff = koSwitchStatus;
                htSwitch.setChecked(htSwitchStatus);
                settings.halftime = htSwitchStatus;
                mResultSwitch.setChecked(mResultSwitchStatus);
                settings.result = mResultSwitchStatus;
                goalsSwitch.setChecked(goalsSwitchStatus);
                settings.goals = goalsSwitchStatus;
                penaltiesSwitch.setChecked(penaltiesSwitchStatus);
                settings.penalties = penaltiesSwitchStatus;
                rcSwitch.setChecked(rcSwitchStatus);
                settings.redCard = rcSwitchStatus;
                highlightsSwitch.setChecked(highlightsSwitchStatus);
                settings.highlights = highlightsSwitchStatus;

                // All-events is on only when every shown event is on. Example: with eight switches
                // on and highlights off, a video-compatible device shows all-events off, while any
                // other device shows it on, because highlights is hidden there and left out of the
                // check.
                if(premiumStatus.isVideoCompatible())
                {
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                       && koSwitchStatus && htSwitchStatus
                       && mResultSwitchStatus && goalsSwitchStatus
                       && penaltiesSwitchStatus && rcSwitchStatus
                       && highlightsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
                else
                {
                    // Highlights is left out of this condition because its row is GONE on devices
                    // without video support.
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                       && koSwitchStatus && htSwitchStatus
                       && mResultSwitchStatus && goalsSwitchStatus
                       && penaltiesSwitchStatus && rcSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
            }
            else
            {
                // With no item id, each event has one fixed default key, and its state comes from
                // isTeamWatched.
                mReminderSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Reminder_Favorite");
                lineupsSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Lineups_Favorite");
                koSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Kickoff_Favorite");
                htSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Halftime_Favorite");
                mResultSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Result_Favorite");
                goalsSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Goals_Favorite");
                penaltiesSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Penalties_Favorite");
                rcSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Redcard_Favorite");
                highlightsSwitchStatus = this.favoritesRepository.reader.isTeamWatched("Match_Default_Highlights_Favorite");

                mReminderSwitch.setChecked(mReminderSwitchStatus);
                settings.reminder = mReminderSwitchStatus;
                lineupsSwitch.setChecked(lineupsSwitchStatus);
                settings.lineups = lineupsSwitchStatus;
                koSwitch.setChecked(koSwitchStatus);
                settings.kickoff = koSwitchStatus;
                htSwitch.setChecked(htSwitchStatus);
                settings.halftime = htSwitchStatus;
                mResultSwitch.setChecked(mResultSwitchStatus);
                settings.result = mResultSwitchStatus;
                goalsSwitch.setChecked(goalsSwitchStatus);
                settings.goals = goalsSwitchStatus;
                penaltiesSwitch.setChecked(penaltiesSwitchStatus);
                settings.penalties = penaltiesSwitchStatus;
                rcSwitch.setChecked(rcSwitchStatus);
                settings.redCard = rcSwitchStatus;
                highlightsSwitch.setChecked(highlightsSwitchStatus);
                // The highlights state is stored even when its row is hidden, so settings still
                // holds a value for it.
                settings.highlights = highlightsSwitchStatus;

                if(premiumStatus.isVideoCompatible())
                {
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                            && koSwitchStatus && htSwitchStatus
                            && mResultSwitchStatus && goalsSwitchStatus
                            && penaltiesSwitchStatus && rcSwitchStatus
                            && highlightsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
                else
                {
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                            && koSwitchStatus && htSwitchStatus
                            && mResultSwitchStatus && goalsSwitchStatus
                            && penaltiesSwitchStatus && rcSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
            }

            break;

        case FOOTBALL_TEAM:

            // Team mode follows the same two-branch pattern, but every call goes to basketStore
            // instead of reader.
            if(InputUtils.isNotEmptyString(itemId))
            {
                // Each switch takes the result of the basketStore method on its own line.
                mReminderSwitchStatus = this.favoritesRepository.basketStore.isBasketReminder(itemId);
                lineupsSwitchStatus = this.favoritesRepository.basketStore.isBasketTracked(itemId);
                koSwitchStatus = this.favoritesRepository.basketStore.isBasketFavorite(itemId);
                htSwitchStatus = this.favoritesRepository.basketStore.hasBasketFavorite(itemId);
                mResultSwitchStatus = this.favoritesRepository.basketStore.isBasketEnabled(itemId);
                goalsSwitchStatus = this.favoritesRepository.basketStore.isBasketStarred(itemId);
                penaltiesSwitchStatus = this.favoritesRepository.basketStore.isBasketNotified(itemId);
                rcSwitchStatus = this.favoritesRepository.basketStore.isBasketSaved(itemId);
                highlightsSwitchStatus = this.favoritesRepository.basketStore.hasBasket(itemId);

                mReminderSwitch.setChecked(mReminderSwitchStatus);
                settings.reminder = mReminderSwitchStatus;
                lineupsSwitch.setChecked(lineupsSwitchStatus);
                settings.lineups = lineupsSwitchStatus;
                koSwitch.setChecked(koSwitchStatus);
                settings.kickoff = koSwitchStatus;
                htSwitch.setChecked(htSwitchStatus);
                settings.halftime = htSwitchStatus;
                mResultSwitch.setChecked(mResultSwitchStatus);
                settings.result = mResultSwitchStatus;
                goalsSwitch.setChecked(goalsSwitchStatus);
                settings.goals = goalsSwitchStatus;
                penaltiesSwitch.setChecked(penaltiesSwitchStatus);
                settings.penalties = penaltiesSwitchStatus;
                rcSwitch.setChecked(rcSwitchStatus);
                settings.redCard = rcSwitchStatus;
                highlightsSwitch.setChecked(highlightsSwitchStatus);
                settings.highlights = highlightsSwitchStatus;

                // Same all-events rule as match mode: highlights counts only on video-compatible
                // devices.
                if(premiumStatus.isVideoCompatible())
                {
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                       && koSwitchStatus && htSwitchStatus
                       && mResultSwitchStatus && goalsSwitchStatus
                       && penaltiesSwitchStatus && rcSwitchStatus
                       && highlightsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
                else
                {
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                       && koSwitchStatus && htSwitchStatus
                       && mResultSwitchStatus && goalsSwitchStatus
                       && penaltiesSwitchStatus && rcSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
            }
            else
            {
                // Team defaults use Team_Default_* keys read through isBasketWatched.
                mReminderSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Reminder_Favorite");
                lineupsSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Lineups_Favorite");
                koSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Kickoff_Favorite");
                htSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Halftime_Favorite");
                mResultSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Result_Favorite");
                goalsSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Goals_Favorite");
                penaltiesSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Penalties_Favorite");
                rcSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Redcard_Favorite");
                highlightsSwitchStatus = this.favoritesRepository.basketStore.isBasketWatched("Team_Default_Highlights_Favorite");

                mReminderSwitch.setChecked(mReminderSwitchStatus);
                settings.reminder = mReminderSwitchStatus;
                lineupsSwitch.setChecked(lineupsSwitchStatus);
                settings.lineups = lineupsSwitchStatus;
                koSwitch.setChecked(koSwitchStatus);
                settings.kickoff = koSwitchStatus;
                htSwitch.setChecked(htSwitchStatus);
                settings.halftime = htSwitchStatus;
                mResultSwitch.setChecked(mResultSwitchStatus);
                settings.result = mResultSwitchStatus;
                goalsSwitch.setChecked(goalsSwitchStatus);
                settings.goals = goalsSwitchStatus;
                penaltiesSwitch.setChecked(penaltiesSwitchStatus);
                settings.penalties = penaltiesSwitchStatus;
                rcSwitch.setChecked(rcSwitchStatus);
                settings.redCard = rcSwitchStatus;
                highlightsSwitch.setChecked(highlightsSwitchStatus);
                settings.highlights = highlightsSwitchStatus;

                // Same all-events rule, applied to the team default values.
                if(premiumStatus.isVideoCompatible())
                {
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                       && koSwitchStatus && htSwitchStatus
                       && mResultSwitchStatus && goalsSwitchStatus
                       && penaltiesSwitchStatus && rcSwitchStatus
                       && highlightsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
                else
                {
                    if(mReminderSwitchStatus && lineupsSwitchStatus
                       && koSwitchStatus && htSwitchStatus
                       && mResultSwitchStatus && goalsSwitchStatus
                       && penaltiesSwitchStatus && rcSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
            }
            break;

        // Only goals and highlights are loaded in this mode. The other eight switches keep their
        // layout state, and the other settings fields are not touched here.
        case FOOTBALL_COMPETITION:
            if(InputUtils.isNotEmptyString(itemId))
            {
                // Both states come from the writer: isTeamFavorite drives goals and isFavorite
                // drives highlights.
                goalsSwitchStatus = this.favoritesRepository.writer.isTeamFavorite(itemId);
                highlightsSwitchStatus = this.favoritesRepository.writer.isFavorite(itemId);

                goalsSwitch.setChecked(goalsSwitchStatus);
                settings.goals = goalsSwitchStatus;
                highlightsSwitch.setChecked(highlightsSwitchStatus);
                settings.highlights = highlightsSwitchStatus;

                // With video support, all-events needs both goals and highlights on. Example:
                // goals on and highlights off gives all-events off.
                if(premiumStatus.isVideoCompatible())
                {
                    if(goalsSwitchStatus
                       && highlightsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
                else
                {
                    // Without video support, the goals switch alone decides the all-events state.
                    if(goalsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
            }
            else
            {
                // Competition defaults use two fixed keys read through writer.hasMatch.
                goalsSwitchStatus = this.favoritesRepository.writer.hasMatch("Competition_Default_Goals_Favorite");
                highlightsSwitchStatus = this.favoritesRepository.writer.hasMatch("Competition_Default_Highlights_Favorite");

                goalsSwitch.setChecked(goalsSwitchStatus);
                settings.goals = goalsSwitchStatus;
                highlightsSwitch.setChecked(highlightsSwitchStatus);
                settings.highlights = highlightsSwitchStatus;

                // Same two-switch rule as the item branch, applied to the default values.
                if(premiumStatus.isVideoCompatible())
                {
                    if(goalsSwitchStatus
                       && highlightsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
                else
                {
                    if(goalsSwitchStatus)
                    {
                        allEventsSwitch.setChecked(true);
                    }
                    else
                    {
                        allEventsSwitch.setChecked(false);
                    }
                }
            }
            break;
        }

        // Attached after all setChecked calls, so loading the initial states does not run the
        // listener. If these lines moved above the loading code, each setChecked that changed a
        // switch would call the listener during setup.
        allEventsSwitch.setOnCheckedChangeListener(checkedListener);
        mReminderSwitch.setOnCheckedChangeListener(checkedListener);
        lineupsSwitch.setOnCheckedChangeListener(checkedListener);
        koSwitch.setOnCheckedChangeListener(checkedListener);
        htSwitch.setOnCheckedChangeListener(checkedListener);
        mResultSwitch.setOnCheckedChangeListener(checkedListener);
        goalsSwitch.setOnCheckedChangeListener(checkedListener);
        penaltiesSwitch.setOnCheckedChangeListener(checkedListener);
        rcSwitch.setOnCheckedChangeListener(checkedListener);
        highlightsSwitch.setOnCheckedChangeListener(checkedListener);

    }

    /**
     * AndroidSupportInjection.inject(this) runs before super.onAttach. The cast requires the host context to implement
     * OnMatchFragmentListener.
     */
    @Override
    public void onAttach(Context context)
    {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        try
        {
            // Fails if the host context does not implement OnMatchFragmentListener.
            this.listener = (OnMatchFragmentListener) context;
        } catch (ClassCastException e1)
        {
            // Throws a new exception with a message naming the context. The caught exception is
            // not attached as its cause.
            throw new ClassCastException(context + " must implement OnMatchFragmentListener");
        }

        // Stored only after the cast succeeds, so a failed cast leaves context unset.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, mode stays null and itemId and matchDate stay null.
        if(getArguments() != null)
        {
            // Maps the stored ordinal back to a constant. If the key is missing, getInt returns 0
            // and the mode becomes FOOTBALL_MATCH; a value of 3 or more throws
            // ArrayIndexOutOfBoundsException.
            mode = NotificationMode.values()[getArguments().getInt(FRAGMENT_MODE_ARG)];
            // getString returns null when the key is absent, for example after the single-argument
            // factory.
            itemId = getArguments().getString(FRAGMENT_ID_ARG);
            matchDate = getArguments().getString(FRAGMENT_MATCHDATE_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, so the fragment's container adds the returned view itself.
        View root = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_foot_notification_level, container, false);

        this.titleView = (GoalTextView) root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_title);
        this.backButton = (GoalTextView) root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_back);

        this.allEventsText = (GoalTextView) root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_all_events);

        this.goalsDivider = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_goals_divider);

        // Each container must be a RelativeLayout in the layout, otherwise the cast throws
        // ClassCastException.
        this.mReminderContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_mreminder_container);
        this.lineupsContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_lineups_container);
        this.koContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_ko_container);
        this.htContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_ht_container);
        this.mResultContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_mresult_container);
        this.goalsContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_goals_container);
        this.penaltiesContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_penalties_container);
        this.rcContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_rc_container);
        this.highlightsContainer = (RelativeLayout)root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_highlights_container);

        // Each toggle is a wrapper view around its own switch, and all the switches share one id.
        View allEventsToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_all_events);
        View mReminderToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_mreminder);
        View lineupsToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_lineups);
        View koToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_ko);
        View htToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_ht);
        View mResultToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_mresult);
        View goalsToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_goals);
        View penaltiesToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_penalties);
        View rcToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_rc);
        View highlightsToggle = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_foot_notification_level_switch_highlights);

        // A missing wrapper leaves its switch field null. onActivityCreated then throws when it
        // calls setChecked or sets a listener on that field.
        if (allEventsToggle != null)
        {
            // The search starts from the wrapper rather than from root, because the switch id
            // repeats in every wrapper. A search from root would return the same first switch each
            // time.
            this.allEventsSwitch = (CompoundButton) allEventsToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (mReminderToggle != null)
        {
            this.mReminderSwitch = (CompoundButton) mReminderToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (lineupsToggle != null)
        {
            this.lineupsSwitch = (CompoundButton) lineupsToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (koToggle != null)
        {
            this.koSwitch = (CompoundButton) koToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (htToggle != null)
        {
            this.htSwitch = (CompoundButton) htToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (mResultToggle != null)
        {
            this.mResultSwitch = (CompoundButton) mResultToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (goalsToggle != null)
        {
            this.goalsSwitch = (CompoundButton) goalsToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (penaltiesToggle != null)
        {
            this.penaltiesSwitch = (CompoundButton) penaltiesToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (rcToggle != null)
        {
            this.rcSwitch = (CompoundButton) rcToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        if (highlightsToggle != null)
        {
            this.highlightsSwitch = (CompoundButton) highlightsToggle.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_notification_switch);
        }

        return root;
    }

    /**
     * The host of this fragment must implement this interface; onAttach enforces this with a cast.
     */
    public static interface OnMatchFragmentListener
    {
        public void onBackPressed();
    }

}
