/*
 * Renders the "more" button row of the explore list and turns a click on it into opening one of
 * four search screens. The delegate claims list items that are ExploreMoreRow, creates a
 * MoreButtonHolder for them and hands each row to bind. bind stores the row type and picks the
 * label. onClick later reads that stored type, so a click acts on the row last bound to that
 * holder. Clicks go through the ExploreMarker listener, which onClick treats as an
 * ExploreFragment.
 */
package explore.more.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.explore.home.row.ExploreMoreRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import explore.ExploreFragment;
import explore.ExploreMarker;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class ExploreMoreAdapter extends AdapterDelegate {

    /**
     * Passed to every holder this delegate creates, where onClick casts it to ExploreFragment.
     */
    public ExploreMarker listener;

    public ExploreMoreAdapter(ExploreMarker listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object o, int i) {
        @SuppressWarnings("unchecked") List<Object> objects = (List<Object>) o;
        return objects.get(i) instanceof ExploreMoreRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object o, int i, @NonNull BindableViewHolder genericHolder) {
        @SuppressWarnings("unchecked") List<Object> objects = (List<Object>) o;
        genericHolder.bind(objects.get(i));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new MoreButtonHolder(parent, listener);
    }

    /**
     * One tappable row whose whole itemView is the click target; moreType carries the bound row's
     * type from bind to onClick.
     */
    public class MoreButtonHolder extends BindableViewHolder implements View.OnClickListener {
        public ExploreMarker listener;

        public GoalTextView arrowView;
        public GoalTextView moreView;

        /**
         * Null until bind runs; a click before that matches no branch in onClick and does nothing.
         */
        public ExploreMoreRow.Type moreType;

        public MoreButtonHolder(ViewGroup parent, ExploreMarker listener) {
            super(parent, R.layout.more_button_row);
            this.listener = listener;

            arrowView = itemView.findViewById(com.nornera.dependency.ads.R.id.more_button_row_arrow);
            moreView = itemView.findViewById(com.nornera.dependency.ads.R.id.more_button_row_more);
            // In right-to-left locales the arrow glyph points left, so it still faces the reading
            // direction.
            if(LocaleUtils.isRightToLeft(Locale.getDefault())) {
                arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_18));
            } else {
                arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_18));
            }

            this.itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object data) {
            ExploreMoreRow moreRow = (ExploreMoreRow) data;

            this.moreType = moreRow.type;

            // Both team types get the all_teams label; every other type, including both
            // competition types, shows all_competitions.
            if (moreType == ExploreMoreRow.Type.FOOT_TEAM || moreType == ExploreMoreRow.Type.BASKET_TEAM) {
                moreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.all_teams));
            } else {
                moreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.all_competitions));
            }
        }

        @Override
        public void onClick(View view) {
            // A null listener makes the click a no-op. Each branch casts the listener to
            // ExploreFragment, which throws if the marker is any other implementation. It then
            // needs the fragment's own listener to be set, and it hides the keyboard before the
            // search screen opens.
            if (listener != null){
                // FOOT_TEAM calls openTeamSearch, FOOT_COMPETITION openSearch, BASKET_TEAM
                // openMatchSearch and BASKET_COMPETITION openCompetitionSearch; any other type
                // does nothing.
                if(moreType == ExploreMoreRow.Type.FOOT_TEAM) {
                    ExploreFragment fragment = (ExploreFragment) listener;
                    if (fragment.listener != null) {
                        InputUtils.hideKeyboard(fragment.activity);
                        fragment.listener.openTeamSearch(fragment.getFragmentManager());
                    }
                } else if (moreType == ExploreMoreRow.Type.FOOT_COMPETITION) {
                    ExploreFragment fragment = (ExploreFragment) listener;
                    if (fragment.listener != null) {
                        InputUtils.hideKeyboard(fragment.activity);
                        fragment.listener.openSearch(fragment.getFragmentManager());
                    }
                } else if (moreType == ExploreMoreRow.Type.BASKET_TEAM) {
                    ExploreFragment fragment = (ExploreFragment) listener;
                    if (fragment.listener != null) {
                        InputUtils.hideKeyboard(fragment.activity);
                        fragment.listener.openMatchSearch(fragment.getFragmentManager());
                    }
                } else if (moreType == ExploreMoreRow.Type.BASKET_COMPETITION) {
                    ExploreFragment fragment = (ExploreFragment) listener;
                    if (fragment.listener != null) {
                        InputUtils.hideKeyboard(fragment.activity);
                        fragment.listener.openCompetitionSearch(fragment.getFragmentManager());
                    }
                }
            }
        }
    }
}
