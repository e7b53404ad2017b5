/*
 * Reloads the team page for the season picked in the spinner. It recolours the selected item and
 * ignores the first selection callback. For a season with a non-empty id, it records a
 * season-picker page view, stores the new id on the presenter and its request, cancels any running
 * refresh and schedules a new load.
 */
package app.basketball.team;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import app.explore.repo.basket.BasketTeamPageRequest;
import app.datetime.InputUtils;

import perform.goal.android.ui.main.GoalTextView;
import io.reactivex.disposables.Disposable;

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    public final BasketTeamFragment fragment;

    public SeasonSelectedListener(BasketTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((GoalTextView) view).setTextColor(ContextCompat.getColor(fragment.context2, R.color.DesignColorWhite));

        // The first selection callback only marks the spinner as set up
        if (!fragment.typesLoaded) {
            fragment.typesLoaded = true;
            return;
        }

        SeasonContent season = (SeasonContent) parent.getItemAtPosition(position);

        // A null item, or one with an empty id, is ignored and the current season stays in place.
        if (season != null && InputUtils.isNotEmptyString(season.seasonId)) {
            fragment.initialised = false;
            BasketTeamPresenter presenter = fragment.presenter;
            presenter.teamRepository.onTrackPageView("Competition - Season Picker", "Season Select", season.seasonName, false);
            String seasonId = presenter.seasonId = season.seasonId;
            BasketTeamPageRequest request = presenter.teamSettings;
            // With no request yet, only presenter.seasonId changes and no reload is scheduled;
            // FetchTeamFunction copies that id into the request on its next run.
            if (request != null) {
                request.seasonId = seasonId;
                Disposable disposable = presenter.refreshSubscription;
                // The running refresh is disposed first, so the old season's result is not
                // delivered once the new load starts.
                if (disposable != null && !disposable.isDisposed()) {
                    presenter.refreshSubscription.dispose();
                }
                if (presenter.isViewAttached()) {
                    presenter.view.showLoading();
                }
                presenter.scheduleRefresh(0);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
