/*
 * Recycler delegate for the form filter row, built either for a football match or for a basketball
 * one. The holder fills two spinners: the competition spinner offers all competitions or this
 * match's competition, and the game spinner offers all games or home versus away. Each user choice
 * updates an index, and applyFilters maps both indices to a FilterMode. It then pushes the mode to
 * the host fragment's presenter, rebuilds the form rows and records analytics. Filter state lives
 * only in the holder, since bind does not touch it.
 */
package app.formfilter.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.shared.form.row.FormFilterRow;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import app.ads.PageAdName;
import app.keyevents.delegates.FormListPresenter;
import app.keyevents.delegates.PaperFormFragment;
import app.keyevents.delegates.PaperFormMarker;
import app.match.basket.delegates.BasketFormFragment;
import app.match.basket.delegates.BasketFormPresenter;
import app.match.basket.delegates.FormClickListener;
import app.matchdetail.nav.ViewMarker;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

/**
 * Each constructor fills one sport's pair of fields and leaves the other pair null, and the holder
 * chooses the sport by which of these is non-null.
 */
public class FormFilterAdapter extends AdapterDelegate {

    public MatchContent matchContent;
    public BasketMatchContent basketContent;
    public PaperFormMarker formHost;
    public FormClickListener basketFormHost;

    public FormFilterAdapter(MatchContent matchContent, PaperFormMarker formView) {
        this.matchContent = matchContent;
        this.formHost = formView;
    }

    public FormFilterAdapter(FormClickListener basketFormHost, BasketMatchContent basketContent) {
        this.basketFormHost = basketFormHost;
        this.basketContent = basketContent;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, int position) {
        // The item is the whole row list, and the row at the position decides the match.
        return ((List) item).get(position) instanceof FormFilterRow;
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new FormFilterViewHolder(parent, matchContent, basketContent, formHost, basketFormHost);
    }

    @Override
    public void bindViewHolder(@NonNull Object item, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) item).get(position));
    }

    public static class FormFilterViewHolder extends BindableViewHolder {

        /**
         * Position 0 means all competitions, and 1 means only this match's competition.
         */
        public int competitionIndex = 0;

        /**
         * Position 0 means all games, and 1 means home versus away.
         */
        public int gameIndex = 0;

        /**
         * These count onItemSelected calls per spinner. A Spinner reports its initial selection
         * once its adapter is set, without any user input, so that first call has to be skipped.
         */
        public int competitionSelectCount = 0;
        public int gameSelectCount = 0;

        public ConstraintLayout competitionWrapper;
        public ConstraintLayout gameWrapper;

        public DynamicWidthSpinner competitionSpinner;
        public DynamicWidthSpinner gameSpinner;

        /**
         * The default matches both indices at 0, which is the spinners' starting position.
         */
        public FormFilterAdapter.FilterMode filterMode = FormFilterAdapter.FilterMode.ALL_COMPS_ALL_GAMES;

        public PaperFormMarker formHost;
        public FormClickListener basketFormHost;

        public FormFilterViewHolder(@NonNull ViewGroup parent, MatchContent matchContent, BasketMatchContent basketContent, PaperFormMarker formHost, FormClickListener basketFormHost) {
            super(parent, R.layout.form_filter_row);

            this.formHost = formHost;
            this.basketFormHost = basketFormHost;

            competitionSpinner = this.itemView.findViewById(R.id.form_filter_row_spinner_competition);
            gameSpinner = this.itemView.findViewById(R.id.form_filter_row_spinner_game);

            competitionWrapper = this.itemView.findViewById(R.id.form_filter_row_competition_wrapper);
            gameWrapper = this.itemView.findViewById(R.id.form_filter_row_game_wrapper);

            // Football content is checked first. When both contents are null, the spinners get no
            // adapters or listeners and the wrappers get no click handlers.
            if (matchContent != null) {
                setupSpinners(matchContent.competition.name);
            } else if (basketContent != null) {
                setupSpinners(basketContent.competition.name);
            }
        }

        // Maps both spinner positions to a filter mode and reloads the form of the host fragment
        public static void applyFilters(FormFilterViewHolder viewHolder) {
            // Example: competitionIndex 1 and gameIndex 0 take the else branch and then the inner
            // if, giving COMPETITIONS_ALL_GAMES.
            if (viewHolder.competitionIndex == 0) {
                if (viewHolder.gameIndex == 0)
                    viewHolder.filterMode = FormFilterAdapter.FilterMode.ALL_COMPS_ALL_GAMES;
                else
                    viewHolder.filterMode = FormFilterAdapter.FilterMode.ALL_COMPS_HOME_V_AWAY;
            } else {
                if (viewHolder.gameIndex == 0) {
                    viewHolder.filterMode = FormFilterAdapter.FilterMode.COMPETITIONS_ALL_GAMES;
                } else {
                    viewHolder.filterMode = FormFilterAdapter.FilterMode.COMPETITIONS_HOME_V_AWAY;
                }
            }

            // A football host takes precedence, and the basketball host is used only when formHost
            // is null.
            PaperFormMarker formHost = viewHolder.formHost;
            if (formHost != null) {
                FormFilterAdapter.FilterMode filterMode = viewHolder.filterMode;
                // The host must be a PaperFormFragment, or the cast throws.
                PaperFormFragment fragment = (PaperFormFragment) formHost;
                FormListPresenter presenter = fragment.presenter;
                PageAdName pageAdName = new PageAdName("livescores_paper_form");
                // The ad rows use the other-MPU unit id from remote config and are passed into the
                // rebuild so that ads stay among the form rows.
                List<ViewMarker> adRows = fragment.buildAdsMpuRows("livescores_paper_form", fragment.remoteConfig.getConfig().DfpOtherMpuUnitId);
                // The filter is stored before buildRows so that the rebuild uses the new mode; the
                // switch below only picks the analytics label.
                presenter.filter = filterMode;
                switch (filterMode) {
                    case ALL_COMPS_ALL_GAMES:
                        presenter.dataProvider.onTrackPageView("Form Filter", "All Comps + All Games", presenter.matchContent.sourceId, true);
                        break;
                    case ALL_COMPS_HOME_V_AWAY:
                        presenter.dataProvider.onTrackPageView("Form Filter", "All Comps + Home/Away", presenter.matchContent.sourceId, true);
                        break;
                    case COMPETITIONS_ALL_GAMES:
                        presenter.dataProvider.onTrackPageView("Form Filter", "Competition + All Games", presenter.matchContent.sourceId, true);
                        break;
                    case COMPETITIONS_HOME_V_AWAY:
                        presenter.dataProvider.onTrackPageView("Form Filter", "Competition + Home/Away", presenter.matchContent.sourceId, true);
                        break;
                }
                // The rows are rebuilt from the presenter's stored form and match content, with no
                // new data fetched.
                presenter.buildRows(pageAdName, presenter.matchForm, presenter.matchContent, adRows);
                // The form filter use is tracked only on the first change for this fragment; later
                // changes just refresh rows.
                if (!fragment.filterApplied) {
                    fragment.contentSource.trackFormFilter();
                    fragment.filterApplied = true;
                }
            } else {
                FormClickListener basketFormHost = viewHolder.basketFormHost;
                if (basketFormHost != null) {
                    FormFilterAdapter.FilterMode filterMode = viewHolder.filterMode;
                    // The host must be a BasketFormFragment, or the cast throws.
                    BasketFormFragment fragment = (BasketFormFragment) basketFormHost;
                    BasketFormPresenter presenter = fragment.presenter;
                    List<ViewMarker> adRows = fragment.buildAdsMpuRows("livescores_paper_form", fragment.remoteConfig.getConfig().DfpOtherMpuUnitId);
                    // The basketball path sends no per-mode label; it only sets the filter,
                    // reloads the form and tracks the first use.
                    presenter.filter = filterMode;
                    presenter.loadForm(presenter.matchContent, presenter.matchForm, adRows);
                    if (!fragment.filterApplied) {
                        fragment.analyticsHelper.trackFormFilter();
                        fragment.filterApplied = true;
                    }
                }
            }
        }

        public final void setupSpinners(String filteredCompetition) {

            //Build the Spinner values
            final String[] competitionValues = {this.getContext().getString(com.nornera.dependency.ads.R.string.all_comps), filteredCompetition};
            // The array order matches gameIndex: position 0 is all games and position 1 is home
            // versus away.
            final String[] gameValues = {this.getContext().getString(com.nornera.dependency.ads.R.string.all_games), this.getContext().getString(com.nornera.dependency.ads.R.string.home_v_away)};

            //Create an adapter for each spinner
            ArrayAdapter<String> competitionAdapter = new ArrayAdapter<>(this.getContext(), R.layout.spinner_filter, competitionValues);
            ArrayAdapter<String> gameAdapter = new ArrayAdapter<>(this.getContext(), R.layout.spinner_filter, gameValues);

            // The same layout is used for the closed spinner and its dropdown items.
            competitionAdapter.setDropDownViewResource(R.layout.spinner_filter);
            gameAdapter.setDropDownViewResource(R.layout.spinner_filter);

            //Apply the adapters to the spinners
            competitionSpinner.setAdapter(competitionAdapter);
            gameSpinner.setAdapter(gameAdapter);

            // The anonymous listeners write the holder's own fields, so each holder keeps separate
            // state.
            AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int postion, long l) {
                    competitionSelectCount++;

                    //the first selection callback is ignored
                    if (competitionSelectCount > 1) {
                        // Only this spinner's index changes; applyFilters reads both indices, so
                        // the other spinner's last choice still applies.
                        competitionIndex = postion;
                        applyFilters(FormFilterViewHolder.this);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            };

            AdapterView.OnItemSelectedListener secondListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int postion, long l) {

                    gameSelectCount++;

                    //the first selection callback is ignored
                    if (gameSelectCount > 1) {
                        // Example: with the competition still at 1, choosing position 1 here makes
                        // applyFilters pick COMPETITIONS_HOME_V_AWAY.
                        gameIndex = postion;
                        applyFilters(FormFilterViewHolder.this);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            };

            competitionSpinner.setOnItemSelectedListener(spinnerListener);
            gameSpinner.setOnItemSelectedListener(secondListener);

            // The wrappers pass their clicks on to the spinners, which makes the whole wrapper
            // area tappable.
            competitionWrapper.setOnClickListener(new CompetitionWrapperClickListener(this));
            gameWrapper.setOnClickListener(new GameWrapperClickListener(this));
        }

        /**
         * Binding leaves the spinners, indices and counters unchanged, so a rebound holder keeps
         * its current filter.
         */
        @Override
        public void bind(Object item) {
            FormFilterRow row = (FormFilterRow) item;
        }
    }

    /**
     * The first part of each name is the competition choice and the second is the game choice,
     * which together cover all four index pairs.
     */
    public enum FilterMode {
        ALL_COMPS_ALL_GAMES, ALL_COMPS_HOME_V_AWAY, COMPETITIONS_ALL_GAMES, COMPETITIONS_HOME_V_AWAY
    }
}
