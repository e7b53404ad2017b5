/*
 * Shows one key match event (a goal, card, penalty or the end of the match) as a row in a list
 * built from adapter delegates. isForViewType claims list items that are KeyEventEventCard,
 * createViewHolder builds a holder that shares this delegate's listener, and bindViewHolder passes
 * the item to the holder's bind. bind fills the score, one or two icon glyphs and either the left
 * (home) or right half of the row, and clears the other half. Tapping the row sends the card from
 * the latest bind to the listener.
 */
package app.match.summary.row.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.KeyEventEventCard;

import app.datetime.InputUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class KeyEventEventCardDelegate extends AdapterDelegate {

    /**
     * Given to every holder this delegate creates, so all rows report clicks to the same listener.
     */
    public SummaryListener listener;

    public KeyEventEventCardDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Assumes items is a List; the delegate handles a position only when the element there is
        // a KeyEventEventCard.
        return ((List<Object>) items).get(position) instanceof KeyEventEventCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        // The holder does all view work; this only looks up the element at position and passes it
        // on.
        holder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflates a new row and hands it the listener received by the constructor.
        return new KeyEventEventCardViewHolder(parent, listener);
    }

    /**
     * Because holders are recycled, bind resets or overwrites most views each time instead of
     * relying on layout defaults.
     */
    public static class KeyEventEventCardViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView scoreView;
        public GoalTextView actorLeftView;
        public GoalTextView subactorLeftView;
        public GoalTextView actorRightView;
        public GoalTextView subactorRightView;
        public GoalTextView timeLeftView;
        public GoalTextView timeRightView;
        public GoalTextView logo1View;
        public GoalTextView logo2View;
        public View dividerLeftView;
        public View dividerRightView;

        /**
         * Stays null until the first bind; onClick forwards whatever this holds at click time.
         */
        public KeyEventEventCard card;
        public SummaryListener listener;

        public KeyEventEventCardViewHolder(ViewGroup container, SummaryListener listener) {
            super(container, R.layout.cardview_key_event_match);
            this.listener = listener;
            timeLeftView = itemView.findViewById(R.id.key_event_match_time_left);
            timeRightView = itemView.findViewById(R.id.key_event_match_time_right);
            actorLeftView = itemView.findViewById(R.id.key_event_match_actor_left);
            actorRightView = itemView.findViewById(R.id.key_event_match_actor_right);
            subactorLeftView = itemView.findViewById(R.id.key_event_match_subactor_left);
            subactorRightView = itemView.findViewById(R.id.key_event_match_subactor_right);
            scoreView = itemView.findViewById(R.id.key_event_match_score);
            logo1View = itemView.findViewById(R.id.key_event_match_logo1);
            logo2View = itemView.findViewById(R.id.key_event_match_logo2);
            dividerLeftView = itemView.findViewById(R.id.key_event_match_divider_left);
            dividerRightView = itemView.findViewById(R.id.key_event_match_divider_right);
            // The whole row is the click target, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // The cast fails at runtime for any other item type, and a null card or a card without
            // eventContent leaves every view unchanged.
            card = (KeyEventEventCard) item;
            if (card != null && card.eventContent != null) {
                // The score is shown only when it is non-null and not equal to Score.EMPTY,
                // formatted through score_at with home first and away second, e.g. home 2 and away
                // 1 are passed as "2" and "1".
                Score score = card.eventContent.score;
                // score
                if (score != null && !score.equals(Score.EMPTY)) {
                    scoreView.setVisibility(View.VISIBLE);
                    scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at, String.valueOf(score.home), String.valueOf(score.away)));
                } else {
                    scoreView.setVisibility(View.GONE);
                    // Clearing the text as well as hiding the view keeps a recycled row from
                    // carrying an old score.
                    scoreView.setText("");
                }
                // icons
                switch (card.eventContent.type) {
                    // Each case sets logo1View's glyph and colour and clears logo2View, except
                    // SECOND_YELLOW_CARD, which uses both views for a two-glyph icon.
                    case RED_CARD:
                        logo1View.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_match_card));
                        logo1View.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalRed));
                        logo2View.setText("");
                        break;
                    // The first glyph is drawn yellow and the second red.
                    case SECOND_YELLOW_CARD:
                        logo1View.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_match_two_cards));
                        logo1View.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalYellow));
                        logo2View.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_match_two_cards_2));
                        logo2View.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalRed));
                        break;
                    case GOAL:
                        logo1View.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_match_ball));
                        logo1View.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
                        logo2View.setText("");
                        break;
                    case OWN_GOAL:
                        logo1View.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_match_ball));
                        logo1View.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalRed));
                        logo2View.setText("");
                        break;
                    // The end of the match has no icon, so both logo views are emptied.
                    case END_MATCH:
                        logo1View.setText("");
                        logo2View.setText("");
                        timeRightView.setText("");
                        break;
                    case PENALTY:
                        logo1View.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_match_penalty));
                        logo1View.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
                        logo2View.setText("");
                        break;
                    case PENALTY_MISSED:
                        logo1View.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_match_penalty));
                        logo1View.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalRed));
                        logo2View.setText("");
                        break;
                    // Types with no case here, such as YELLOW_CARD, change neither logo view.
                    default:
                        break;
                }

                // Only side.isHome() decides the half: true draws the event on the left, anything
                // else draws it on the right.
                if (card.eventContent.side.isHome()) {
                    // The right half's divider, names and time are cleared so a row recycled from
                    // an away event shows nothing there.
                    dividerLeftView.setVisibility(View.VISIBLE);
                    dividerRightView.setVisibility(View.GONE);
                    actorRightView.setText("");
                    subactorRightView.setText("");
                    /* ACTOR LEFT */
                    timeLeftView.setText(card.eventContent.description);
                    timeRightView.setText("");
                    PlayerContent player = card.eventContent.player;
                    actorLeftView.setText(playerName(player, card.highlighted));
                    // Grey is used only when the player is the PlayerContent.EMPTY instance; any
                    // other value, null included, gets the normal text colour.
                    actorLeftView.setTextColor(
                            ContextCompat.getColor(getContext(), (player == PlayerContent.EMPTY)
                                    ? com.nornera.dependency.ads.R.color.DesignColorGoalGrey
                                    : com.nornera.dependency.ads.R.color.DesignColorText));
                    // The label and the assist name are joined without a separator, e.g. a GOAL
                    // with an assist gives "" plus the assister's name, so the line shows the name
                    // alone.
                    String subactor = eventTitle(card.eventContent.type)
                            + ((card.eventContent.assistPlayer != null && card.eventContent.assistPlayer != PlayerContent.EMPTY)
                               ? card.eventContent.assistPlayer.name
                               : "");
                    subactorLeftView.setText(subactor);
                    // The line is hidden when both parts are empty, as for a GOAL without an
                    // assist.
                    subactorLeftView.setVisibility(InputUtils.isNotEmptyString(subactor) ? View.VISIBLE : View.GONE);
                } else {
                    // Mirror of the home branch: the left half is cleared and the right half is
                    // filled with the same rules.
                    dividerLeftView.setVisibility(View.GONE);
                    dividerRightView.setVisibility(View.VISIBLE);
                    actorLeftView.setText("");
                    subactorLeftView.setText("");
                    /* ACTOR RIGHT */
                    timeRightView.setText(card.eventContent.description);
                    timeLeftView.setText("");
                    PlayerContent player = card.eventContent.player;
                    actorRightView.setText(playerName(player, card.highlighted));
                    actorRightView.setTextColor(
                            ContextCompat.getColor(getContext(), (player == PlayerContent.EMPTY)
                                    ? com.nornera.dependency.ads.R.color.DesignColorGoalGrey
                                    : com.nornera.dependency.ads.R.color.DesignColorText));
                    String subactor = eventTitle(card.eventContent.type)
                            + ((card.eventContent.assistPlayer != null && card.eventContent.assistPlayer != PlayerContent.EMPTY)
                               ? card.eventContent.assistPlayer.name
                               : "");
                    subactorRightView.setText(subactor);
                    subactorRightView.setVisibility(InputUtils.isNotEmptyString(subactor) ? View.VISIBLE : View.GONE);
                }
            }
        }

        /**
         * Returns the localized label for cards, penalties and own goals, and an empty string for
         * GOAL, END_MATCH and any other type, which bind then treats as having no label line.
         */
        public final String eventTitle(EventContent.EventType type) {
            switch (type) {
                case YELLOW_CARD:
                    return getContext().getString(com.nornera.dependency.ads.R.string.yellow_card);
                case SECOND_YELLOW_CARD:
                    return getContext().getString(com.nornera.dependency.ads.R.string.second_yellow_card);
                case OWN_GOAL:
                    return getContext().getString(com.nornera.dependency.ads.R.string.own_goal);
                case PENALTY_MISSED:
                    return getContext().getString(com.nornera.dependency.ads.R.string.penalty_missed);
                case PENALTY:
                    return getContext().getString(com.nornera.dependency.ads.R.string.penalty);
                case END_MATCH:
                    return "";
                case GOAL:
                    return "";
                case RED_CARD:
                    return getContext().getString(com.nornera.dependency.ads.R.string.red_card);
                default:
                    return "";
            }
        }

        /**
         * A null or EMPTY player becomes a placeholder word, awaiting_lower when the card is
         * highlighted and unknown otherwise; any other player yields its name field as is.
         */
        public final String playerName(PlayerContent player, boolean highlighted) {
            if (player == null || player == PlayerContent.EMPTY) {
                return highlighted
                       ? getContext().getString(com.nornera.dependency.ads.R.string.awaiting_lower)
                       : getContext().getString(com.nornera.dependency.ads.R.string.unknown);
            } else {
                return player.name;
            }

        }

        /**
         * A click is dropped when no listener was given.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                ((PaperSummaryFragment) listener).onItemClick(card);
            }
        }
    }
}
