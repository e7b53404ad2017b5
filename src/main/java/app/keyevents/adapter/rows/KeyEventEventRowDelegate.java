/*
 * Draws one player-level key event (goal, card, penalty, substitution or end of match) in a
 * two-sided row, with home events in the left column and away events in the right. The delegate
 * claims list positions holding a KeyEventEventRow and creates holders that share its listener.
 * Each bind rewrites the score, the icon glyphs and both columns, because holders are recycled. It
 * also records the row's player, so that a tap on either name view can report it.
 */
package app.keyevents.adapter.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventEventRow;

import app.datetime.InputUtils;
import app.keyevents.adapter.KeyEventPlayerListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class KeyEventEventRowDelegate extends AdapterDelegate {

    /**
     * Passed unchanged into every holder this delegate creates, so all event rows report taps to
     * the same callback; it may be null, which onClick tolerates.
     */
    public KeyEventPlayerListener listener;

    public KeyEventEventRowDelegate(KeyEventPlayerListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, int position) {
        // item is the adapter's whole row list, not a single row, so the element at position is
        // fetched and matched by type; a non-List item would fail the cast.
        return ((List) item).get(position) instanceof KeyEventEventRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object item, int position, @NonNull BindableViewHolder viewHolder) {
        // Passes only the element at position to the holder, which casts it back to
        // KeyEventEventRow.
        viewHolder.bind(((List) item).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new KeyEventEventViewHolder(parent, listener);
    }

    /**
     * Holds the lookups for every view of key_event_row and the player of the last bound row; one
     * instance is reused for many rows, so bind must overwrite everything an earlier bind may have
     * set.
     */
    public static class KeyEventEventViewHolder extends BindableViewHolder implements View.OnClickListener {

        public KeyEventPlayerListener listener;
        public GoalTextView timeLeft;
        public GoalTextView timeRight;
        public GoalTextView actorLeft;
        public GoalTextView actorRight;
        public GoalTextView subactorLeft;
        public GoalTextView subactorRight;
        public View dividerLeft;
        public View dividerRight;
        public GoalTextView score;
        public GoalTextView logo1;
        public GoalTextView logo2;
        public GoalTextView logo3;
        public GoalTextView logo4;

        /**
         * Player of the most recently bound row, or null when that row shows a placeholder name;
         * read by onClick.
         */
        public PlayerContent clickedPlayer;

        public KeyEventEventViewHolder(ViewGroup parent, KeyEventPlayerListener listener) {
            super(parent, R.layout.key_event_row);
            this.listener = listener;
            this.timeLeft = itemView.findViewById(R.id.key_event_row_time_left);
            this.timeRight = itemView.findViewById(R.id.key_event_row_time_right);
            this.actorLeft = itemView.findViewById(R.id.key_event_row_actor_left);
            this.actorRight = itemView.findViewById(R.id.key_event_row_actor_right);
            this.subactorLeft = itemView.findViewById(R.id.key_event_row_subactor_left);
            this.subactorRight = itemView.findViewById(R.id.key_event_row_subactor_right);
            this.dividerLeft = itemView.findViewById(R.id.key_event_row_divider_left);
            this.dividerRight = itemView.findViewById(R.id.key_event_row_divider_right);
            this.score = itemView.findViewById(R.id.key_event_row_score);
            this.logo1 = itemView.findViewById(R.id.key_event_row_logo_1);
            this.logo2 = itemView.findViewById(R.id.key_event_row_logo_2);
            this.logo3 = itemView.findViewById(R.id.key_event_row_logo_3);
            this.logo4 = itemView.findViewById(R.id.key_event_row_logo_4);
            // Only the two name views are tappable, and both go through onClick; bind blanks the
            // name on the inactive side, so the visible one is the useful target.
            this.actorLeft.setOnClickListener(this);
            this.actorRight.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            KeyEventEventRow event = (KeyEventEventRow) item;
            // A null item casts to null without error, so both checks guard the body; when either
            // fails, the views are left as they are.
            if (event != null && event.event != null) {
                // A missing score and Score.EMPTY are treated alike: the view is hidden and its
                // text cleared. Otherwise home and away become strings for the score_at format,
                // e.g. home 2 and away 1 give the arguments "2" and "1".
                if (event.event.score == null || event.event.score.equals(Score.EMPTY)) {
                    score.setVisibility(View.GONE);
                    score.setText("");
                } else {
                    score.setVisibility(View.VISIBLE);
                    score.setText(getContext().getString(R.string.score_at, String.valueOf(event.event.score.home), String.valueOf(event.event.score.away)));
                }

                // Picks up to four icon glyphs per event type. Every listed case sets the text of
                // all four logos, but colors are set only on logos that receive a glyph. A type
                // not listed here leaves the logos unchanged, and a null type throws, as switching
                // on a null enum does.
                switch(event.event.type) {
                    case GOAL:
                        logo1.setText(getContext().getString(R.string.ico_match_ball));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorText));
                        logo2.setText("");
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    case OWN_GOAL:
                        logo1.setText(getContext().getString(R.string.ico_match_ball));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalRed));
                        logo2.setText("");
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    case PENALTY:
                        logo1.setText(getContext().getString(R.string.ico_match_penalty));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorText));
                        logo2.setText("");
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    case RED_CARD:
                        logo1.setText(getContext().getString(R.string.ico_match_card));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalRed));
                        logo2.setText("");
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    // Two glyphs, the first in yellow and the second in red.
                    case SECOND_YELLOW_CARD:
                        logo1.setText(getContext().getString(R.string.ico_match_two_cards));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalYellow));
                        logo2.setText(getContext().getString(R.string.ico_match_two_cards_2));
                        logo2.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalRed));
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    case YELLOW_CARD:
                        logo1.setText(getContext().getString(R.string.ico_match_card));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalYellow));
                        logo2.setText("");
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    // End of match has no icon, so all four logos are blanked.
                    case END_MATCH:
                        timeRight.setText("");
                        logo1.setText("");
                        logo2.setText("");
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    case PENALTY_MISSED:
                        logo1.setText(getContext().getString(R.string.ico_match_penalty));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalRed));
                        logo2.setText("");
                        logo3.setText("");
                        logo4.setText("");
                        break;
                    // The only case that fills all four logos: the first two in red, the last two
                    // in green.
                    case SUBSTITUTION:
                        logo1.setText(getContext().getString(R.string.ico_match_sub_1));
                        logo2.setText(getContext().getString(R.string.ico_match_sub_2));
                        logo3.setText(getContext().getString(R.string.ico_match_sub_3));
                        logo4.setText(getContext().getString(R.string.ico_match_sub_4));
                        logo1.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalRed));
                        logo2.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalRed));
                        logo3.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalGreen));
                        logo4.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalGreen));
                        break;
                }

                // The opposite column's time, actor and subactor text is blanked, and only the
                // active side's divider stays visible. This keeps a recycled holder from showing
                // leftovers of a row from the other side.
                if (event.event.side.isHome()) {
                    dividerLeft.setVisibility(View.VISIBLE);
                    dividerRight.setVisibility(View.GONE);
                    actorRight.setText("");
                    subactorRight.setText("");
                    timeLeft.setText(event.event.description);
                    timeRight.setText("");
                    // playerName falls back to an awaiting or unknown label when there is no real
                    // player.
                    actorLeft.setText(playerName(event.event.player, event.awaiting));
                    // Grey is chosen only when the player is the EMPTY instance itself; a null
                    // player still gets the normal text color even though its name is a
                    // placeholder.
                    actorLeft.setTextColor(ContextCompat.getColor(getContext(), event.event.player == PlayerContent.EMPTY ? R.color.DesignColorGoalGrey : R.color.DesignColorText));
                    // Only a real player is remembered for taps, so tapping a placeholder name
                    // does nothing.
                    if (event.event.player != null && event.event.player != PlayerContent.EMPTY)
                        clickedPlayer = event.event.player;
                    else
                        clickedPlayer = null;
                    // The event label, followed directly by the assist's name when there is one.
                    // For example, a YELLOW_CARD with no assist gives only the yellow_card text,
                    // while a GOAL with no assist gives an empty string.
                    String subactorText = describeEvent(event.event.type) + (event.event.assistPlayer == null || event.event.assistPlayer == PlayerContent.EMPTY ? "" : event.event.assistPlayer.name);
                    subactorLeft.setText(subactorText);
                    // The subactor line takes space only when its text passes
                    // InputUtils.isNotEmptyString; otherwise it is GONE, as for a plain GOAL or
                    // SUBSTITUTION without an assist.
                    subactorLeft.setVisibility(InputUtils.isNotEmptyString(subactorText) ? View.VISIBLE : View.GONE);
                } else {
                    dividerLeft.setVisibility(View.GONE);
                    dividerRight.setVisibility(View.VISIBLE);
                    actorLeft.setText("");
                    subactorLeft.setText("");
                    timeRight.setText(event.event.description);
                    timeLeft.setText("");
                    actorRight.setText(playerName(event.event.player, event.awaiting));
                    actorRight.setTextColor(ContextCompat.getColor(getContext(), event.event.player == PlayerContent.EMPTY ? R.color.DesignColorGoalGrey : R.color.DesignColorText));
                    if (event.event.player != null && event.event.player != PlayerContent.EMPTY)
                        clickedPlayer = event.event.player;
                    else
                        clickedPlayer = null;
                    String subactorText = describeEvent(event.event.type) + (event.event.assistPlayer == null || event.event.assistPlayer == PlayerContent.EMPTY ? "" : event.event.assistPlayer.name);
                    subactorRight.setText(subactorText);
                    subactorRight.setVisibility(InputUtils.isNotEmptyString(subactorText) ? View.VISIBLE : View.GONE);
                }
            }
        }

        /**
         * Label shown under the player's name: localized text for own goals, penalties, missed
         * penalties and cards, and an empty string for GOAL, SUBSTITUTION and every other type. A
         * null type throws at the switch.
         */
        public final String describeEvent(EventContent.EventType type) {
            switch (type) {
                case GOAL:
                    return "";
                case OWN_GOAL:
                    return getContext().getString(R.string.own_goal);
                case PENALTY:
                    return getContext().getString(R.string.penalty);
                case SECOND_YELLOW_CARD:
                    return getContext().getString(R.string.second_yellow_card);
                case YELLOW_CARD:
                    return getContext().getString(R.string.yellow_card);
                case RED_CARD:
                    return getContext().getString(R.string.red_card);
                case PENALTY_MISSED:
                    return getContext().getString(R.string.penalty_missed);
                case SUBSTITUTION:
                    return "";
                default:
                    return "";
            }
        }

        /**
         * Returns the player's own name when there is a real player, the awaiting label when the
         * row says the player is still awaited, and the unknown label otherwise. The result is
         * null only if a real player's name field is null.
         */
        public final String playerName(PlayerContent player, boolean awaiting) {
            String name = null;
            if (player != null && player != PlayerContent.EMPTY) {
                name = player.name;
            } else if (awaiting) {
                name = getContext().getString(R.string.awaiting_lower);
            } else {
                name = getContext().getString(R.string.unknown);
            }
            return name;
        }

        /**
         * Shared by both name views; it reports the player remembered by the last bind, and does
         * nothing if no listener was given or the row had no real player.
         */
        @Override
        public void onClick(View v) {
            if (listener != null && clickedPlayer != null)
                listener.onPlayerClicked(clickedPlayer);
        }
    }
}
