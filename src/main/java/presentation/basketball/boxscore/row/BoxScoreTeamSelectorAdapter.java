/*
 * Draws the home/away selector at the top of the box score and sends taps to the presenter. The
 * delegate claims BoxScoreTeamSelectorRow items and creates a holder that keeps the listener.
 * Tapping home restores the home-highlighted colours and loads the first team's stats. Tapping
 * away swaps the colours and loads the second team's. The highlight lives only in the holder's
 * views, while the presenter's homeSelected flag records the same choice separately.
 */
package presentation.basketball.boxscore.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.boxscore.row.BoxScoreTeamSelectorRow;

import app.datetime.InputUtils;
import app.match.boxscore.stats.BoxScoreFragment;
import app.match.boxscore.stats.BoxScoreListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BoxScoreTeamSelectorAdapter extends AdapterDelegate
{
    public BoxScoreListener listener;

    public BoxScoreTeamSelectorAdapter(@NonNull BoxScoreListener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position)
    {
        // Treats items as a List and matches by the row's class, so the cast fails for any other
        // items object.
        return ((List<?>)items).get(position) instanceof BoxScoreTeamSelectorRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder)
    {
        holder.bind(((List<?>)items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<BoxScoreTeamSelectorRow> createViewHolder(@NonNull ViewGroup parent)
    {
        // Every holder shares the listener given to the delegate. A null listener makes the
        // buttons inert.
        return new TeamSelectorViewHolder(parent, this.listener);
    }


    public static class TeamSelectorViewHolder extends BindableViewHolder implements View.OnClickListener
    {
        public GoalTextView homeView;
        public GoalTextView awayView;

        public BoxScoreListener listener;

        /**
         * Inflates the selector layout and routes clicks on both names to this holder. It then
         * paints home as selected, whatever presenter.homeSelected holds, so a newly created
         * holder always starts home-highlighted.
         */
        public TeamSelectorViewHolder(@NonNull ViewGroup parent, BoxScoreListener listener)
        {
            super(parent, R.layout.basket_boxscore_team_selector);
            this.listener = listener;
            this.homeView = this.itemView.findViewById(R.id.basket_boxscore_team_selector_home);
            this.awayView = this.itemView.findViewById(R.id.basket_boxscore_team_selector_away);
            this.homeView.setOnClickListener(this);
            this.awayView.setOnClickListener(this);
            applyColors();
        }

        @Override
        public void bind(Object item)
        {
            BoxScoreTeamSelectorRow model = (BoxScoreTeamSelectorRow)item;

            // A name that fails isNotEmptyString leaves the view's existing text in place. On a
            // recycled holder, that may be a name from an earlier bind.
            if (InputUtils.isNotEmptyString(model.homeTeamName))
                this.homeView.setText(model.homeTeamName);

            if (InputUtils.isNotEmptyString(model.awayTeamName))
                this.awayView.setText(model.awayTeamName);
        }

        /**
         * Home gets white text on the active-tab colour and away gets plain text on light grey,
         * which is the home-selected look. The else branch of onClick applies the mirror image.
         */
        public final void applyColors()
        {
            this.homeView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorWhite));
            this.homeView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorActiveTab));
            this.awayView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
            this.awayView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalGreyLight));

        }


        @Override
        public void onClick(View view)
        {
            // Without a listener a tap does nothing, and the colours do not change either.
            if (this.listener == null) {
                return;
            }

            // The listener is cast to BoxScoreFragment to reach its presenter field, so any other
            // BoxScoreListener implementation throws ClassCastException here.
            if (view == homeView) {
                applyColors();
                ((BoxScoreFragment)this.listener).presenter.loadFirstTeamStats();
            }
            else {

                // Mirror of applyColors: away becomes highlighted and home greyed, before the
                // second team's rows load.
                this.homeView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
                this.homeView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalGreyLight));
                this.awayView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorWhite));
                this.awayView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorActiveTab));
                ((BoxScoreFragment)this.listener).presenter.loadSecondTeamStats();
            }
        }
    }
}
