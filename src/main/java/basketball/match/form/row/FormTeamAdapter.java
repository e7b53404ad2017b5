/*
 * Adapter delegate that shows BasketFormTeamRow items as a team header with name and crest, and
 * opens the team from the match page when tapped. The view holder keeps the last bound team for
 * its click handler.
 */
package basketball.match.form.row;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.presentation.ui.basketball.match.form.row.BasketFormTeamRow;

import app.basketball.odds.BasketMatchFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.match.basket.delegates.BasketFormFragment;
import app.match.basket.delegates.FormClickListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class FormTeamAdapter extends AdapterDelegate {
    public FormClickListener listener;

    public FormTeamAdapter(FormClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Claims a position only when its item is a BasketFormTeamRow.
        return ((List<Object>) items).get(position) instanceof BasketFormTeamRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new FormTeamViewHolder(parent, listener);
    }

    public static class FormTeamViewHolder extends BindableViewHolder implements View.OnClickListener {
        public ImageView crestView;
        public GoalTextView nameView;
        public FormClickListener listener;
        /**
         * Null until a row with team content is bound. A later row without team content keeps the
         * earlier team, so a click still opens that team.
         */
        public BasketTeamContent team;

        public FormTeamViewHolder(ViewGroup parent, FormClickListener listener) {
            super(parent, R.layout.basket_form_team_row);
            this.listener = listener;
            this.nameView = itemView.findViewById(R.id.basket_form_team_name);
            this.crestView = itemView.findViewById(R.id.basket_form_team_crest);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            BasketFormTeamRow row = (BasketFormTeamRow) item;
            // row.basketMatch is checked again below before each of its fields is read.
            if (row.basketMatch != null) team = row.basketMatch;
            // An empty name leaves the reused view's previous text in place.
            if (row.basketMatch != null && InputUtils.isNotEmptyString(row.basketMatch.name))
                nameView.setText(row.basketMatch.name);
            // Glide shows the grey crest while loading and, on failure, the home or away crest
            // chosen by row.isHome. Without team content the load is given a null URL.
            Glide.with(getContext())
                    .load(row.basketMatch != null ? AppUtils.teamImageUrl(row.basketMatch.id, getContext()) : null)
                    .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(getContext(), row.isHome ? com.nornera.dependency.ads.R.drawable.crest_home : com.nornera.dependency.ads.R.drawable.crest_away))
                    .into(crestView);
        }

        @Override
        public void onClick(View v) {
            // Nothing happens until a team is bound. Navigation also needs the fragment's context
            // and a BasketMatchFragment parent, and listener is cast to BasketFormFragment.
            if (listener != null && team != null) {
                BasketFormFragment formFragment = (BasketFormFragment) listener;
                if (formFragment.context != null && formFragment.getParentFragment() != null
                        && formFragment.getParentFragment() instanceof BasketMatchFragment) {
                    ((BasketMatchFragment) formFragment.getParentFragment()).openTeam(team);
                }
            }
        }
    }
}
