/*
 * Renders one region row in a region picker list and handles a tap on it. The delegate claims list
 * items that are MatchRegionRow, builds a MatchRegionViewHolder for them and passes each item to
 * the holder's bind. bind fills in the live and match counts, shows either the all-areas logo or
 * the area's flag, and keeps the area for onClick. A tap reports analytics through the region
 * fragment, points the match socket fetcher at the area, hands the area to the fragment's listener
 * and then asks to go back.
 */
package app.region.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionRow;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matches.screen.RegionFragment;
import app.matches.screen.RegionParent;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class MatchRegionDelegate extends AdapterDelegate {

    /**
     * Passed on to every view holder this delegate creates; onClick casts it to RegionFragment, so
     * any other RegionParent placed here throws ClassCastException on tap.
     */
    public RegionParent callback;

    public MatchRegionDelegate(RegionParent callback) {
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Casts items to a List and reads the given position, so a non-List argument or an
        // out-of-range position throws.
        return ((List<?>)items).get(position) instanceof MatchRegionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>)items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<MatchRegionRow> createViewHolder(@NonNull ViewGroup parent) {
        return new MatchRegionViewHolder(parent, callback);
    }

    public class MatchRegionViewHolder extends BindableViewHolder implements View.OnClickListener {

        public GoalTextView logoView;
        public ImageView flagView;
        public GoalTextView areaNameView;
        public GoalTextView matchesView;
        public GoalTextView liveView;
        public View separatorView;

        public RegionParent callback;
        /**
         * Set by bind and read by onClick; it stays null until a row with a non-null areaContent
         * is bound, and a tap while it is null does nothing.
         */
        public AreaContent area;

        public MatchRegionViewHolder(ViewGroup parent, RegionParent callback) {
            super(parent, R.layout.cardview_match_region_row);
            this.callback = callback;
            logoView = itemView.findViewById(R.id.cardview_match_region_row_logo);
            flagView = itemView.findViewById(R.id.cardview_match_region_row_flag);
            areaNameView = itemView.findViewById(R.id.cardview_match_region_row_area);
            matchesView = itemView.findViewById(R.id.cardview_match_region_row_matches);
            liveView = itemView.findViewById(R.id.cardview_match_region_row_live);
            separatorView = itemView.findViewById(R.id.cardview_match_region_row_separator);
            // The whole row is clickable, with this holder as its listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            MatchRegionRow matchRegionRow = (MatchRegionRow) item;
            // A null row or a null areaContent skips every update, so a recycled holder keeps the
            // texts, visibilities and area of the row it showed before.
            if (matchRegionRow != null && matchRegionRow.areaContent != null) {
                area = matchRegionRow.areaContent;
                // A zero live count shows empty text instead of 0: liveCount 3 shows 3 and
                // liveCount 0 shows nothing. matchesCount is always shown, 0 included.
                String liveMatches = matchRegionRow.liveCount != 0 ? String.valueOf(matchRegionRow.liveCount): "";
                liveView.setText(liveMatches);
                matchesView.setText(String.valueOf(matchRegionRow.matchesCount));

                // Identity comparison: only the ALL_AREAS instance itself gets the logo and the
                // all label, and every other area gets the separator and its flag.
                if (matchRegionRow.areaContent == AreaContent.ALL_AREAS) {
                    separatorView.setVisibility(View.GONE);
                    logoView.setVisibility(View.VISIBLE);
                    flagView.setVisibility(View.GONE);
                    areaNameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.all));
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                    logoView.setVisibility(View.GONE);
                    flagView.setVisibility(View.VISIBLE);
                    areaNameView.setText(matchRegionRow.areaContent.displayName);
                    // The flag URL is built from the area id, and flag_default is shown while the
                    // image loads and also if loading fails.
                    Glide.with(getContext())
                            .load(AppUtils.flagImageUrl(matchRegionRow.areaContent.id, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                            .into(flagView);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Both the callback and a bound area are needed, and if the fragment has no listener
            // the tap is dropped before any tracking.
            if(callback != null && area != null){
                RegionFragment fragment = (RegionFragment) callback;
                if (fragment.listener == null) {
                    return;
                }
                if(area != null) {
                    // All areas reports an overlay event and a named country reports a page view
                    // with its name. An area with an empty name skips tracking but is still
                    // selected.
                    if (area == AreaContent.ALL_AREAS) {
                        fragment.pageListener.onShowOverlay("Country Picker", "All", true);
                    } else if (InputUtils.isNotEmptyString(area.name)) {
                        fragment.pageListener.onTrackPageView("Country Picker", "Country", area.name, true);
                    }
                    // The fetcher is switched only for areas with a non-empty id, while the
                    // listener is told about every area.
                    if(InputUtils.isNotEmptyString(area.id)){
                        fragment.presenter.getMatchesSocketFetcher().setAreaContent(area);
                    }
                    // The area is delivered to the listener before back navigation is requested.
                    fragment.listener.onRegionSelected(area, fragment.getFragmentManager());
                    fragment.listener.onBackPressed();
                }
            }
        }
    }
}
