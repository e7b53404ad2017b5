/*
 * Recognises competition header rows in a mixed list and binds each one with the competition's
 * area flag and title. The holder keeps the last competition it bound, so a tap on the row can
 * pass it to the host fragment's navigation listener. The ContentHostCallbacks given to the
 * adapter is cast to MatchesFragment when the row is tapped, so it must be that fragment for
 * navigation to work.
 */
package app.ui.basketball.rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow;

import com.bumptech.glide.Glide;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datepicker.ContentHostCallbacks;
import app.datepicker.MatchesFragment;
import app.datetime.InputUtils;
import app.datetime.AppUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BasketballCompetitionAdapter extends AdapterDelegate {
    public ContentHostCallbacks listener;

    public BasketballCompetitionAdapter(ContentHostCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items object must be a List, and position must be a valid index into it; any other
        // row type returns false so another delegate can claim it.
        return ((List) items).get(position) instanceof BasketballCompetitionRow;
    }

    @NonNull
    @Override
    public BindableViewHolder<BasketballCompetitionRow> createViewHolder(@NonNull ViewGroup parent) {
        // Every holder created here shares the adapter's single listener reference.
        return new BasketballCompetitionViewHolder(parent, listener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        // This relies on isForViewType having matched, so the cast inside bind succeeds.
        viewHolder.bind(((List) items).get(position));
    }

    public static class BasketballCompetitionViewHolder extends BindableViewHolder
            implements View.OnClickListener {
        @Nullable
        public ContentHostCallbacks listener;
        /**
         * The last competition bound to this holder, which onClick reads; a later bind with a null
         * row or a null competition leaves the earlier value in place.
         */
        public BasketCompetitionContent competition;

        public ImageView flagView;
        public ImageView imageView;
        public GoalTextView nameView;

        /**
         * Flag and image start hidden; bind shows the flag only for rows with an area id.
         */
        public BasketballCompetitionViewHolder(ViewGroup parent, @Nullable ContentHostCallbacks listener) {
            super(parent, R.layout.match_competition_row);

            this.listener = listener;
            flagView = itemView.findViewById(R.id.match_competition_row_flag);
            imageView = itemView.findViewById(R.id.match_competition_row_image);
            nameView = itemView.findViewById(R.id.match_competition_row_name);
            // Events
            itemView.setOnClickListener(this);
            // View preparations
            flagView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        @Override
        public void bind(Object item) {
            // When the row or its competition is null, nothing is touched and the views keep
            // whatever a previous binding left.
            BasketballCompetitionRow basketballRow = (BasketballCompetitionRow) item;
            if (basketballRow != null && basketballRow.competition != null) {
                competition = basketballRow.competition;
                // A competition with a null area or an empty area id gets no flag.
                if (competition.area == null || !InputUtils.isNotEmptyString(competition.area.id)) {
                    // Flag
                    flagView.setVisibility(View.GONE);
                } else {
                    flagView.setVisibility(View.VISIBLE);
                    // Glide loads the URL that AppUtils builds from the area id, and shows
                    // flag_default both while loading and when loading fails.
                    Glide.with(getContext())
                            .load(AppUtils.flagImageUrl(competition.area.id, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(),
                                    com.nornera.dependency.ads.R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(getContext(),
                                    com.nornera.dependency.ads.R.drawable.flag_default))
                            .into(flagView);
                }
                // For example, area name "Spain" with name "ACB" gives "Spain - ACB", and an empty
                // area name with "ACB" gives "ACB"; an empty competition name gives "" even when
                // the area name is set.
                if (competition.area != null &&
                        InputUtils.isNotEmptyString(competition.area.name) &&
                        InputUtils.isNotEmptyString(competition.name)) {
                    nameView.setText(competition.area.name + " - " + competition.name);
                } else if (InputUtils.isNotEmptyString(competition.name)) {
                    nameView.setText(competition.name);
                } else {
                    // Holders are reused, so clearing the text keeps a previous row's title from
                    // staying visible.
                    nameView.setText("");
                }
                // View preparation
                imageView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // A tap before any successful bind is ignored because competition is still null.
            if (listener != null && competition != null) {
                // This throws ClassCastException if the listener is any other ContentHostCallbacks
                // implementation.
                MatchesFragment fragment = (MatchesFragment) listener;
                // requireFragmentManager throws when the fragment is not attached, so isAdded is
                // checked first; navigationLocked blocks navigation while it is set.
                if (fragment.isAdded() && !fragment.navigationLocked) {
                    fragment.matchesListener.openBasketCompetition(competition, fragment.requireFragmentManager());
                }
            }
        }
    }
}
