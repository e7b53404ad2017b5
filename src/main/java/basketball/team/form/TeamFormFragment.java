/*
 * Team form tab for basketball. accept turns the team page's form data into one row per recent
 * match, paired with its result character, ends the list with a blue divider, and hands it back to
 * this fragment as the view. showForm then queues a FormLoadAction that adds banner ads and fills
 * the FormAdapter built in onActivityCreated.
 */
package basketball.team.form;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.presentation.ui.basketball.match.form.row.BasketFormMatchRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;

import app.analytics.team.TeamTracker;
import app.basketball.team.TeamContentListener;
import app.core.mvp.BasePresenter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TeamFormFragment extends BaseAdsFragment<FormView, FormPresenter> implements FormView, FormTag, TeamContentListener {
    public static final String TAG = TeamFormFragment.class.getSimpleName();
    public TeamTracker formRequest;
    /**
     * Created in onActivityCreated only when an activity and team content both exist; otherwise it
     * stays null.
     */
    public FormAdapter adapter;

    @Override
    public void showForm(List<ViewMarker> form) {
        setPendingTask(new FormLoadAction(this, form));
    }

    @Override
    public void onFragmentVisible() {
        // Assumes basketTeamContent is set; its id and name go into the tracked form page view.
        BasketTeamContent basketTeamContent = this.basketTeamContent;
        String str = basketTeamContent.id;
        String str2 = basketTeamContent.name;
        String name = SportType.BASKETBALL.name();
        formRequest.trackForm(new CommonPageContent("", str, str2, name));
    }

    @Override
    public String isVisibleToUser() {
        // Same page key that FormLoadAction uses for its banner ad rows.
        return "livescores_paper_form";
    }

    @Override
    public void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public void accept(@NonNull Object obj) {
        String str;
        BasketTeamPageContent basketTeamPageContent = (BasketTeamPageContent) obj;
        // Nothing happens while the fragment is detached or when the page has no form data.
        if (isAdded()) {
            BasketTeamFormContent basketTeamFormContent = basketTeamPageContent.form;
            if (basketTeamFormContent != null) {
                BasePresenter basePresenter = this.presenter;
                FormPresenter formPresenter = (FormPresenter) basePresenter;
                Objects.requireNonNull(formPresenter);
                ArrayList<ViewMarker> arrayList = new ArrayList<>();
                // Both the form string and the matches list are read without null checks, so both
                // must be present.
                str = basketTeamFormContent.form;
                int size = basketTeamFormContent.matches.size();
                boolean z = true;
                // Rows stop at the shorter of the matches list and the form string: a
                // three-character form with five matches gives three rows, and a five-character
                // form with two matches gives two.
                for (int i = 0; i < size; i++) {
                    if (str.length() > i) {
                        BasketMatchContent basketMatchContent = basketTeamFormContent.matches.get(i);
                        // The character at the match's index becomes that row's one-character
                        // string.
                        char charAt = str.charAt(i);
                        String valueOf = String.valueOf(charAt);
                        BasketFormMatchRow basketFormMatchRow = new BasketFormMatchRow(basketMatchContent, valueOf, z);
                        // Only the first row added gets true.
                        z = false;
                        arrayList.add(basketFormMatchRow);
                    }
                }
                // The divider is added even when no match rows were built.
                arrayList.add(new BlueDividerRow());
                // Without a view, the built rows are discarded.
                if (formPresenter.hasView()) {
                    formPresenter.view.showForm(arrayList);
                    formPresenter.view.refresh();
                }
            }
        }
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null && this.basketTeamContent != null) {
            FormAdapter formAdapter = new FormAdapter(this);
            this.adapter = formAdapter;
            this.recyclerView.setAdapter(formAdapter);
        }
    }

    @Override
    public String onRefresh() {
        return "Team Form";
    }
}
