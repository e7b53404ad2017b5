/*
 * Shows a basketball form row in a RecyclerView through an adapter delegate: isForViewType claims
 * BasketFormRow items, createViewHolder builds a FormRowViewHolder with the current listener, and
 * bindViewHolder hands the row to the holder. The holder writes both team names and fills up to
 * five result boxes per team. Each box is filled by three StringHelpers calls that read one
 * character of that team's form string. Each team's underline is tinted by that team's first
 * result. A tap anywhere on the card reports the bound row through onItemClick.
 */
package app.basketball.summary.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BasketFormRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BasketFormRowDelegate extends AdapterDelegate {
    /**
     * The field is public, so replacing it affects only holders created afterwards.
     */
    public BasketFormListener listener;

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Items must be a List and position must lie within its bounds, or get throws.
        return ((List) items).get(position) instanceof BasketFormRow;
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new FormRowViewHolder(parent, this.listener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        // The holder casts the item to BasketFormRow, so this relies on isForViewType having
        // matched the same position.
        holder.bind(((List) items).get(position));
    }

    public BasketFormRowDelegate(BasketFormListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Holds the card's child views and the last row bound to it; the row is null until bind first
     * runs, so a tap before that passes null to onItemClick.
     */
    public static class FormRowViewHolder extends BindableViewHolder implements android.view.View.OnClickListener {
        public BasketFormListener listener;
        public BasketFormRow row;
        public GoalTextView teamAForm1;
        public GoalTextView teamAForm2;
        public GoalTextView teamAForm3;
        public GoalTextView teamAForm4;
        public GoalTextView teamAForm5;
        public GoalTextView teamAName;
        public View teamAUnderline;
        public GoalTextView teamBForm1;
        public GoalTextView teamBForm2;
        public GoalTextView teamBForm3;
        public GoalTextView teamBForm4;
        public GoalTextView teamBForm5;
        public GoalTextView teamBName;
        public View teamBUnderline;

        @Override
        public void bind(Object model) {
            // Keeps the row so onClick can report it later.
            BasketFormRow row = (BasketFormRow) model;
            this.row = row;
            String teamAName = row.teamAName;
            // An empty name is skipped and the text view keeps whatever it last showed.
            if (InputUtils.isNotEmptyString(teamAName)) {
                this.teamAName.setText(teamAName);
            }

            String teamBName = row.teamBName;
            if (InputUtils.isNotEmptyString(teamBName)) {
                this.teamBName.setText(teamBName);
            }

            // Each character of the form string is one past result, newest first
            String teamAForm = row.teamAForm;
            // A null or empty form string leaves all five boxes and the underline untouched.
            if (InputUtils.isNotEmptyString(teamAForm)) {
                // Worked example: form "WLD" fills boxes 1 to 3 and leaves boxes 4 and 5 as they
                // were; characters past the fifth have no box and are ignored.
                for (int i = 0; i < teamAForm.length(); i++) {
                    if (i == 0) {
                        // Each of the three StringHelpers calls gets the whole form string, the
                        // index, this holder and the target box, so they all read the same
                        // character.
                        StringHelpers.setTextFromCharAt(teamAForm, i, this, this.teamAForm1);
                        StringHelpers.setBackgroundFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm1);
                        StringHelpers.setTextColorFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm1);
                        // Only index 0 colours the underline, mapped through getResultColor: 'L'
                        // gives the loss colour resource and an unknown character the plain
                        // background.
                        this.teamAUnderline.setBackgroundColor(ContextCompat.getColor(this.getContext(), this.getResultColor(teamAForm.charAt(i))));
                    } else if (i == 1) {
                        StringHelpers.setTextFromCharAt(teamAForm, i, this, this.teamAForm2);
                        StringHelpers.setBackgroundFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm2);
                        StringHelpers.setTextColorFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm2);
                    } else if (i == 2) {
                        StringHelpers.setTextFromCharAt(teamAForm, i, this, this.teamAForm3);
                        StringHelpers.setBackgroundFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm3);
                        StringHelpers.setTextColorFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm3);
                    } else if (i == 3) {
                        StringHelpers.setTextFromCharAt(teamAForm, i, this, this.teamAForm4);
                        StringHelpers.setBackgroundFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm4);
                        StringHelpers.setTextColorFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm4);
                    } else if (i == 4) {
                        StringHelpers.setTextFromCharAt(teamAForm, i, this, this.teamAForm5);
                        StringHelpers.setBackgroundFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm5);
                        StringHelpers.setTextColorFromCharAt(teamAForm, i, this, this.getContext(), this.teamAForm5);
                    }
                }
            }

            String teamBForm = row.teamBForm;
            if (InputUtils.isNotEmptyString(teamBForm) && InputUtils.isNotEmptyString(teamBForm)) {
                // Same per-index filling as team A, into the team B boxes.
                for (int i = 0; i < teamBForm.length(); i++) {
                    if (i == 0) {
                        StringHelpers.setTextFromCharAt(teamBForm, i, this, this.teamBForm1);
                        StringHelpers.setBackgroundFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm1);
                        StringHelpers.setTextColorFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm1);
                        // Team B's underline likewise takes its colour from index 0 only.
                        this.teamBUnderline.setBackgroundColor(ContextCompat.getColor(this.getContext(), this.getResultColor(teamBForm.charAt(i))));
                    } else if (i == 1) {
                        StringHelpers.setTextFromCharAt(teamBForm, i, this, this.teamBForm2);
                        StringHelpers.setBackgroundFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm2);
                        StringHelpers.setTextColorFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm2);
                    } else if (i == 2) {
                        StringHelpers.setTextFromCharAt(teamBForm, i, this, this.teamBForm3);
                        StringHelpers.setBackgroundFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm3);
                        StringHelpers.setTextColorFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm3);
                    } else if (i == 3) {
                        StringHelpers.setTextFromCharAt(teamBForm, i, this, this.teamBForm4);
                        StringHelpers.setBackgroundFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm4);
                        StringHelpers.setTextColorFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm4);
                    } else if (i == 4) {
                        StringHelpers.setTextFromCharAt(teamBForm, i, this, this.teamBForm5);
                        StringHelpers.setBackgroundFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm5);
                        StringHelpers.setTextColorFromCharAt(teamBForm, i, this, this.getContext(), this.teamBForm5);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            BasketFormListener listener = this.listener;
            // With no listener, taps are ignored.
            if (listener != null) {
                // The BasketFormRow is handed over as the ViewMarker the listener expects.
                listener.onItemClick(this.row);
            }
        }

        // Background colour for a result character: W, L or D
        public final int getResultColor(char resultChar) {
            // Any other character, lowercase letters included, falls back to the plain background
            // colour.
            switch (resultChar) {
                case 'D':
                    return com.nornera.dependency.ads.R.color.DesignColorFormDraw;
                case 'L':
                    return com.nornera.dependency.ads.R.color.DesignColorFormLoss;
                case 'W':
                    return com.nornera.dependency.ads.R.color.DesignColorFormWin;
                default:
                    return com.nornera.dependency.ads.R.color.DesignColorBackground;
            }
        }

        /**
         * Text colour for a result character: 'D' gets the normal text colour, and every other
         * character, W, L and unknown ones alike, gets white.
         */
        public final int getResultTextColor(char resultChar) {
            switch (resultChar) {
                case 'D':
                    return com.nornera.dependency.ads.R.color.DesignColorText;
                default:
                    return com.nornera.dependency.ads.R.color.DesignColorWhite;
            }
        }

        /**
         * Localized short label for 'D', 'L' or 'W', read from string resources through the
         * holder's context; any other character gives an empty string.
         */
        public final String getResultLabel(char resultChar) {
            switch (resultChar) {
                case 'D':
                    return this.getContext().getString(com.nornera.dependency.ads.R.string.draw_short);
                case 'L':
                    return this.getContext().getString(com.nornera.dependency.ads.R.string.loss_short);
                case 'W':
                    return this.getContext().getString(com.nornera.dependency.ads.R.string.win_short);
                default:
                    return "";
            }
        }

        public FormRowViewHolder(ViewGroup parent, BasketFormListener listener) {
            // Passes the form card layout to BindableViewHolder, then looks up every child view
            // once so bind needs no lookups.
            super(parent, R.layout.cardview_basket_form);
            this.listener = listener;
            this.teamAName = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_team_a);
            this.teamBName = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_team_b);
            this.teamAForm1 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_ta_1);
            this.teamAForm2 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_ta_2);
            this.teamAForm3 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_ta_3);
            this.teamAForm4 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_ta_4);
            this.teamAForm5 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_ta_5);
            this.teamBForm1 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_tb_1);
            this.teamBForm2 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_tb_2);
            this.teamBForm3 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_tb_3);
            this.teamBForm4 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_tb_4);
            this.teamBForm5 = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_form_tb_5);
            this.teamAUnderline = this.itemView.findViewById(R.id.cardview_basket_form_underline_1);
            this.teamBUnderline = this.itemView.findViewById(R.id.cardview_basket_form_underline_2);
            // Makes the whole card clickable and routes taps to onClick.
            this.itemView.setOnClickListener(this);
        }
    }
}
