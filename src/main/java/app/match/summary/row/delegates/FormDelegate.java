/*
 * Renders a form card for two teams: each team's name, up to five recent-result badges, a colored
 * underline taken from the first result, and a "difference (percentage)" line. The adapter flow
 * matches the other row delegates: isForViewType claims FormCard items, createViewHolder builds a
 * holder, and bindViewHolder fills it. Each character of formA and formB drives one badge by its
 * position, and StringHelpers sets the badge's text, background and text color from that
 * character. formColor maps a result character to a color resource for the underline. A tap sends
 * the bound card to the listener.
 */
package app.match.summary.row.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.FormCard;

import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.ui.adapter.ItemClickListener;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class FormDelegate extends AdapterDelegate {
    public SummaryListener listener;

    public FormDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items argument must be a List, or the cast throws ClassCastException.
        return ((List<Object>) items).get(position) instanceof FormCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        // The holder casts the item to FormCard, so this relies on isForViewType having accepted
        // the position first.
        viewHolder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new FormViewHolder(parent, listener);
    }

    public static class FormViewHolder extends BindableViewHolder implements View.OnClickListener {
        public SummaryListener listener;

        public GoalTextView teamATextView;
        public GoalTextView teamBTextView;

        /**
         * The badges follow string order, so badge A1 shows formA.charAt(0) and badge A5 shows
         * formA.charAt(4). The B badges follow formB in the same way.
         */
        public GoalTextView formTeamA1;
        public GoalTextView formTeamA2;
        public GoalTextView formTeamA3;
        public GoalTextView formTeamA4;
        public GoalTextView formTeamA5;
        public GoalTextView formTeamB1;
        public GoalTextView formTeamB2;
        public GoalTextView formTeamB3;
        public GoalTextView formTeamB4;
        public GoalTextView formTeamB5;
        public GoalTextView differenceA;
        public GoalTextView differenceB;

        public View underlineA;
        public View underlineB;

        public FormCard card;

        /**
         * Every child view is looked up once here, so bind only has to assign values to views the
         * holder already has.
         */
        public FormViewHolder(ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.cardview_form);
            this.listener = listener;

            teamATextView = itemView.findViewById(R.id.form_team_a);
            teamBTextView = itemView.findViewById(R.id.form_team_b);

            formTeamA1 = itemView.findViewById(R.id.form_ta_1);
            formTeamA2 = itemView.findViewById(R.id.form_ta_2);
            formTeamA3 = itemView.findViewById(R.id.form_ta_3);
            formTeamA4 = itemView.findViewById(R.id.form_ta_4);
            formTeamA5 = itemView.findViewById(R.id.form_ta_5);
            formTeamB1 = itemView.findViewById(R.id.form_tb_1);
            formTeamB2 = itemView.findViewById(R.id.form_tb_2);
            formTeamB3 = itemView.findViewById(R.id.form_tb_3);
            formTeamB4 = itemView.findViewById(R.id.form_tb_4);
            formTeamB5 = itemView.findViewById(R.id.form_tb_5);
            differenceA = itemView.findViewById(R.id.form_dif_a);
            differenceB = itemView.findViewById(R.id.form_dif_b);

            underlineA = itemView.findViewById(R.id.form_underline_1);
            underlineB = itemView.findViewById(R.id.form_underline_2);

            // The whole card is the click target, and this holder handles the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // Kept in a field so that onClick reports the card currently bound to this recycled
            // holder.
            card = (FormCard) item;

            String teamA = card.teamA;
            // An empty or missing name leaves the view untouched, so it keeps whatever text it
            // already had.
            if (InputUtils.isNotEmptyString(teamA)) {

                teamATextView.setText(teamA);
            }

            String teamB = card.teamB;
            if(InputUtils.isNotEmptyString(teamB)) {
                teamBTextView.setText(teamB);
            }


//            Team A Form

            String formA = card.formA;
            if (InputUtils.isNotEmptyString(formA)) {
                // Characters past the fifth match no branch and are skipped. A string shorter than
                // five leaves the remaining badges as they were. Example: "WWDLW" fills A1 to A5
                // with W, W, D, L and W.
                for (int i = 0; i < formA.length(); i++) {

                    if (i == 0) {
                        // The helpers are given the whole string, the index and this holder, and
                        // they read the character at that index themselves.
                        StringHelpers.setTextFromCharAtB(formA, i, this, formTeamA1);
                        StringHelpers.setBackgroundFromCharAtB(formA, i, this, getContext(), formTeamA1);
                        StringHelpers.setTextColorFromCharAtB(formA, i, this, getContext(), formTeamA1);
                        // Only the first character colors the underline. For "LWWDW",
                        // formColor('L') gives the loss color resource, and ContextCompat resolves
                        // it to a color value.
                        underlineA.setBackgroundColor(ContextCompat.getColor(getContext(), formColor(formA.charAt(i))));
                    }
                    else if (i == 1) {
                        StringHelpers.setTextFromCharAtB(formA, i, this, formTeamA2);
                        StringHelpers.setBackgroundFromCharAtB(formA, i, this, getContext(), formTeamA2);
                        StringHelpers.setTextColorFromCharAtB(formA, i, this, getContext(), formTeamA2);
                    }
                    else if (i == 2) {
                        StringHelpers.setTextFromCharAtB(formA, i, this, formTeamA3);
                        StringHelpers.setBackgroundFromCharAtB(formA, i, this, getContext(), formTeamA3);
                        StringHelpers.setTextColorFromCharAtB(formA, i, this, getContext(), formTeamA3);
                    }
                    else if (i == 3) {
                        StringHelpers.setTextFromCharAtB(formA, i, this, formTeamA4);
                        StringHelpers.setBackgroundFromCharAtB(formA, i, this, getContext(), formTeamA4);
                        StringHelpers.setTextColorFromCharAtB(formA, i, this, getContext(), formTeamA4);
                    }
                    else if (i == 4) {
                        StringHelpers.setTextFromCharAtB(formA, i, this, formTeamA5);
                        StringHelpers.setBackgroundFromCharAtB(formA, i, this, getContext(), formTeamA5);
                        StringHelpers.setTextColorFromCharAtB(formA, i, this, getContext(), formTeamA5);
                    }
                }
            }

//            Team B Form
            String formB = card.formB;
            if (InputUtils.isNotEmptyString(formB)) {
                if (InputUtils.isNotEmptyString(formB)) {
                    // Team B uses the same character-to-badge mapping as team A, with badges B1 to
                    // B5 and underlineB.
                    for (int i = 0; i < formB.length(); i++) {

                        if (i == 0) {
                            StringHelpers.setTextFromCharAtB(formB, i, this, formTeamB1);
                            StringHelpers.setBackgroundFromCharAtB(formB, i, this, getContext(), formTeamB1);
                            StringHelpers.setTextColorFromCharAtB(formB, i, this, getContext(), formTeamB1);
                            // As for team A, the underline takes its color from the first result
                            // character only.
                            underlineB.setBackgroundColor(ContextCompat.getColor(getContext(), formColor(formB.charAt(i))));
                        }
                        else if (i == 1) {
                            StringHelpers.setTextFromCharAtB(formB, i, this, formTeamB2);
                            StringHelpers.setBackgroundFromCharAtB(formB, i, this, getContext(), formTeamB2);
                            StringHelpers.setTextColorFromCharAtB(formB, i, this, getContext(), formTeamB2);
                        }
                        else if (i == 2) {
                            StringHelpers.setTextFromCharAtB(formB, i, this, formTeamB3);
                            StringHelpers.setBackgroundFromCharAtB(formB, i, this, getContext(), formTeamB3);
                            StringHelpers.setTextColorFromCharAtB(formB, i, this, getContext(), formTeamB3);
                        }
                        else if (i == 3) {
                            StringHelpers.setTextFromCharAtB(formB, i, this, formTeamB4);
                            StringHelpers.setBackgroundFromCharAtB(formB, i, this, getContext(), formTeamB4);
                            StringHelpers.setTextColorFromCharAtB(formB, i, this, getContext(), formTeamB4);
                        }
                        else if (i == 4) {
                            StringHelpers.setTextFromCharAtB(formB, i, this, formTeamB5);
                            StringHelpers.setBackgroundFromCharAtB(formB, i, this, getContext(), formTeamB5);
                            StringHelpers.setTextColorFromCharAtB(formB, i, this, getContext(), formTeamB5);
                        }
                    }
                }
            }


            final String diffA = card.diffA;
            final String percentsA = card.percentsA;

            // Example: diffA "+3" and percentsA "60%" give "+3 (60%)". The values are joined
            // without any check, so a null value shows as the text "null".
            differenceA.setText(diffA + " (" + percentsA + ")");

            final String diffB = card.diffB;
            final String percentsB = card.percentsB;

            differenceB.setText(diffB + " (" + percentsB + ")");


        }


        /**
         * Returns a color resource id, not a color value, so callers resolve it with
         * ContextCompat.getColor. Only uppercase 'W', 'L' and 'D' have their own colors; any other
         * character, lowercase included, falls back to the background color.
         */
        public final @ColorRes int formColor(char c) {
            switch (c) {
                case 'W':
                    return com.nornera.dependency.ads.R.color.DesignColorFormWin;
                case 'L':
                    return com.nornera.dependency.ads.R.color.DesignColorFormLoss;
                case 'D':
                    return com.nornera.dependency.ads.R.color.DesignColorFormDraw;
                default:
                    return com.nornera.dependency.ads.R.color.DesignColorBackground;
            }
        }

        /**
         * A draw gets its own text color, and every other character gets white.
         */
        public final @ColorRes int formTextColor(char c) {
            switch (c) {
                case 'D':
                    return com.nornera.dependency.ads.R.color.DesignColorFormDrawText;
                default:
                    return com.nornera.dependency.ads.R.color.DesignColorWhite;
            }
        }

        /**
         * Gives the short localized label for a result. The string is looked up through the
         * holder's context on each call, and an unknown character gives an empty string.
         */
        public final String formLabel(char c) {
            switch (c) {
                case 'W':
                    return getContext().getString(com.nornera.dependency.ads.R.string.win_short);
                case 'L':
                    return getContext().getString(com.nornera.dependency.ads.R.string.loss_short);
                case 'D':
                    return getContext().getString(com.nornera.dependency.ads.R.string.draw_short);
                default:
                    return "";
            }
        }

        @Override
        public void onClick(View v) {
            // The same click cast applies: a listener that is not an ItemClickListener (the summary
            // page is one) throws on click.
            if (listener != null) ((ItemClickListener) listener).onItemClick(card);
        }
    }
}
