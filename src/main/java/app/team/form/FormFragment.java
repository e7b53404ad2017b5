/*
 * Shows a team's recent form. When the team page delivers its PaperTeamDto, onResult turns the
 * team form into a header row, one match row per result letter and a closing divider, and hands
 * them to the view. Rows are not applied at once but wrapped in a FormRowsUpdate task, which
 * prepends ad banner rows and swaps the adapter's items. The adapter itself exists only after
 * onActivityCreated finds an activity and a team with a non-empty id, and onFragmentVisible
 * reports a form view for that team to analytics.
 */
package app.team.form;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.match.form.row.FormMatchRow;
import com.evtedor.livescores.presentation.ui.football.team.form.row.FormScoredConcededRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;

import app.analytics.team.TeamTracker;
import app.datetime.InputUtils;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import app.team.page.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class FormFragment extends BaseAdsFragment<FormView, FormPresenter> implements FormView, FormScreen, ResultCallback {
    public FormAdapter adapter;
    public TeamTracker analytics;

    @Override
    public void loadRows(List<ViewMarker> list) {
        // The rows go into a pending task rather than straight to the adapter; FormRowsUpdate
        // applies them together with the ad banners.
        setPendingTask(new FormRowsUpdate(this, list));
    }

    @Override
    public void onFragmentVisible() {
        TeamContent teamContent = this.teamContent;
        this.analytics.trackForm(new CommonPageContent(teamContent.id, teamContent.name, teamContent.logo, SportType.FOOTBALL.name()));
    }

    @Override
    public String onRefresh() {
        return "Team Form";
    }

    @Override
    public void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(@NonNull Object obj) {
        PaperTeamDto paperTeamDto = (PaperTeamDto) obj;
        if (isAdded()) {
            TeamFormContent teamForm = paperTeamDto.teamForm;
            // A null form leaves the current rows untouched, while EMPTY still loads an empty list
            // below.
            if (teamForm != null) {
                FormPresenter formPresenter = this.presenter;
                ArrayList<ViewMarker> rows = new ArrayList<>();
                if (teamForm != TeamFormContent.EMPTY) {
                    // TeamPageConverter builds it as (serie, goalPro, goalAgainst, "", "", matches).
                    rows.add(new FormScoredConcededRow(teamForm.name, teamForm.logo));
                    String form = teamForm.id;
                    boolean first = true;
                    // one result letter of the form string per match
                    for (int i = 0; i < teamForm.matches.size(); i++) {
                        // Match rows stop at the form string's length: with form "WDL" and five
                        // matches, only three rows are added, with the letters W, D and L.
                        if (form.length() > i) {
                            MatchContent matchContent = teamForm.matches.get(i);
                            char result = form.charAt(i);
                            rows.add(new FormMatchRow(matchContent, String.valueOf(result), first));
                            // Only the first match row gets the first flag.
                            first = false;
                        }
                    }
                    rows.add(new BlueDividerRow());
                }
                // Without an attached view the built rows are dropped.
                if (formPresenter.hasView()) {
                    formPresenter.view.loadRows(rows);
                    formPresenter.view.refresh();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter is only created when there is an activity and a team with a non-empty id;
        // otherwise it stays unset.
        if (!(getActivity() == null || this.teamContent == null || !InputUtils.isNotEmptyString(this.teamContent.id))) {
            this.adapter = new FormAdapter(this);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_form";
    }
}
