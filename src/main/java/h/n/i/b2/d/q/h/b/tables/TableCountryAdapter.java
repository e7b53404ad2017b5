/*
 * Draws area rows, one country or region, in a list of table areas and opens that area's tables
 * when tapped. The adapter claims every item that is a TableCountryRow and binds it to a
 * CountryViewHolder. Each row carries either a football or a basketball area. The holder shows the
 * name, a " - competitions" suffix, a separator and a flag loaded by Glide, and it remembers which
 * sport's area was bound. On a tap, the holder reaches the navigator through the listener, which
 * must be an app.tables.presenter.TablesFragment.
 */
package h.n.i.b2.d.q.h.b.tables;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TableCountryRow;

import app.tables.presenter.ErrorReporter;
import app.tables.presenter.TablesFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class TableCountryAdapter extends AdapterDelegate {

    public ErrorReporter listener;

    public TableCountryAdapter(final ErrorReporter listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull final Object items, final int position) {
        // The item list is cast to a List and the item at the position is tested, so items must be
        // a List.
        return ((List<?>) items).get(position) instanceof TableCountryRow;
    }

    @Override
    public void bindViewHolder(@NonNull final Object items, final int position,
            @NonNull final BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<TableCountryRow> createViewHolder(@NonNull final ViewGroup parent) {
        return new CountryViewHolder(parent, listener);
    }

    /**
     * Holders are recycled. bind therefore stores the area of the current row and clears the other
     * sport's area, so a tap opens the row now shown.
     */
    public class CountryViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ErrorReporter listener;
        public GoalTextView nameView;
        public GoalTextView competitionsView;
        public ImageView flagView;
        public GoalTextView arrowView;
        public View separatorView;
        public TablesAreaContent footballArea;
        public BasketTablesAreaContent basketArea;

        public CountryViewHolder(final ViewGroup parent, final ErrorReporter listener) {
            super(parent, R.layout.tables_area_row);
            this.listener = listener;
            flagView = (ImageView) itemView.findViewById(R.id.tables_area_flag);
            nameView = (GoalTextView) itemView.findViewById(R.id.tables_area_name);
            competitionsView = (GoalTextView) itemView.findViewById(R.id.tables_area_competitions);
            arrowView = (GoalTextView) itemView.findViewById(R.id.tables_area_arrow);
            separatorView = itemView.findViewById(R.id.tables_area_item_separator);
            itemView.setOnClickListener(this);
            // The arrow points left in right-to-left locales and right otherwise. It is decided
            // once, when the holder is created.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
            } else {
                arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
            }
        }

        @Override
        public void bind(final Object item) {
            TableCountryRow tableRow = (TableCountryRow) item;

            // If a row carries both areas, the football area is used. A null row, or a row with
            // neither area, leaves the holder showing and remembering its previous row.
            if (tableRow != null && tableRow.tablesAreaContent != null) {
                TablesAreaContent area = tableRow.tablesAreaContent;
                this.footballArea = area;
                this.basketArea = null;
                nameView.setText(area.areaName);
                // An empty competitions string clears the suffix, so a recycled holder does not
                // keep the text of an earlier row.
                if (InputUtils.isNotEmptyString(tableRow.tablesAreaContent.competitions)) {
                    competitionsView.setText(
                            new StringBuilder(" - ").append(tableRow.tablesAreaContent.competitions).toString());
                } else {
                    competitionsView.setText("");
                }
                // The row marked last hides its separator, and every other row shows it.
                if (tableRow.isLast) {
                    separatorView.setVisibility(View.GONE);
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                }
                // Football flags are keyed by areaId. Basketball flags are keyed by areaUuid,
                // below.
                loadFlag(area.areaId);
            } else if (tableRow != null && tableRow.basketTablesAreaContent != null) {
                BasketTablesAreaContent area = tableRow.basketTablesAreaContent;
                this.basketArea = area;
                this.footballArea = null;
                nameView.setText(area.areaName);
                if (InputUtils.isNotEmptyString(tableRow.basketTablesAreaContent.competitions)) {
                    competitionsView.setText(
                            new StringBuilder(" - ").append(tableRow.basketTablesAreaContent.competitions).toString());
                } else {
                    competitionsView.setText("");
                }
                if (tableRow.isLast) {
                    separatorView.setVisibility(View.GONE);
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                }
                loadFlag(area.areaUuid);
            }
        }

        public final void loadFlag(final String flagUrl) {
            // With an empty key, nothing is loaded and the image view is not changed. Otherwise
            // the URL from AppUtils.flagImageUrl is loaded, and flag_default is shown while it
            // loads and if it fails.
            if (InputUtils.isNotEmptyString(flagUrl)) {
                Glide.with(this.getContext())
                        .load(AppUtils.flagImageUrl(flagUrl, getContext())).placeholder(
                        ContextCompat.getDrawable(this.getContext(), com.nornera.dependency.ads.R.drawable.flag_default)).error(
                        ContextCompat.getDrawable(this.getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                        .into(this.flagView);
            }
        }

        @Override
        public void onClick(final View v) {
            if (this.footballArea != null && listener != null) {
                // The listener is cast to TablesFragment to reach its navigator. Any other
                // ErrorReporter fails here with a ClassCastException.
                TablesFragment fragment = (TablesFragment) listener;
                TablesFragment.TablesNavigator areaListener = fragment.navigator;
                if (areaListener != null) {
                    // The fragment's own FragmentManager is passed on to the navigator.
                    areaListener.openFootballTables(this.footballArea, fragment.getFragmentManager());
                }
            } else if (this.basketArea != null && listener != null) {
                TablesFragment fragment = (TablesFragment) listener;
                TablesFragment.TablesNavigator areaListener = fragment.navigator;
                if (areaListener != null) {
                    areaListener.openBasketTables(this.basketArea, fragment.getFragmentManager());
                }
            }
        }
    }
}
