/*
 * Basketball player career tab: onContent turns the player's career entries into rows, a club
 * section then an international section, each with a title, a column header, one row per entry and
 * an explanation line. The rows reach showCareerRows through the presenter's view, which wraps
 * them in a CareerListUpdater for setPendingTask, so the adapter gets them only when that
 * updater's onRetry runs. The adapter is built in onActivityCreated, and team clicks on rows come
 * back through TeamClickForwarder to teamClickNavigator.
 */
package basketball.player.career.overview;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerHeaderRow;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerRow;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerExplanationRow;
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow;

import app.basket.player.ContentReceiver;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.BasketTeamListener;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.player.logging.PlayerEventListener;
import navigation.team.TeamFragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public class CareerOverviewFragment extends BaseAdsFragment<CareerView, CareerPresenter> implements CareerView, ContentReceiver {

    /**
     * Created in onActivityCreated, and only when an activity is present; refresh and
     * CareerListUpdater use it directly.
     */
    public BasketTeamDelegateAdapter careerAdapter;
    public BasketTeamAdapterHolder dependencies;
    public TeamFragmentNavigator teamClickNavigator;
    public PlayerEventListener eventTracker;
    public BasketTeamListener teamClickListener = new TeamClickForwarder(this);

    @Override
    public void showCareerRows(List<ViewMarker> rows) {
        // Nothing is shown yet; the rows wait in the updater until its onRetry runs.
        setPendingTask(new CareerListUpdater(this, rows));
    }

    @Override
    public void refresh() {
        careerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentVisible() {
        BasketPlayerContent basketPlayerContent = this.basketPlayerContent;
        // Builds the page record passed to the event tracker, with an empty first field and the
        // sport fixed as Basketball.
        CommonPageContent pageContent = new CommonPageContent("", basketPlayerContent.id, basketPlayerContent.name, "Basketball");
        eventTracker.onCareer(pageContent);
    }

    @Override
    public String isVisibleToUser() {
        // Same key that CareerListUpdater passes when building the ad banner rows.
        return "livescores_paper_careeroverview";
    }

    @Override
    public String onRefresh() {
        return "Player Career Overview";
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public void onContent(Object data) {
        // The cast throws ClassCastException for any other type; a null passes the cast and is
        // caught by the check below.
        BasketPlayerPageContent playerPageContent = (BasketPlayerPageContent) data;

        if (isAdded() && playerPageContent != null && playerPageContent.career != null) {
            List<BasketPlayerCareerContent> careers = playerPageContent.career;
            // An empty career list adds no rows and leaves the view untouched.
            if (careers.size() > 0) {
                ArrayList<ViewMarker> rows = new ArrayList<>();

                // The club section is added only if at least one entry is not international, and
                // its entries keep their list order.
                boolean hasClubCareer = false;
                for (BasketPlayerCareerContent career : careers) {
                    if (!career.international) {
                        hasClubCareer = true;
                        break;
                    }
                }
                if (hasClubCareer) {
                    // Only the club title is upper-cased; the international title below is used as
                    // the string resource gives it.
                    rows.add(new PlayerTitleRow(presenter.context.getString(R.string.club_career_lower).toUpperCase()));
                    rows.add(new BasketCareerHeaderRow());
                    for (BasketPlayerCareerContent career : careers) {
                        if (!career.international) {
                            rows.add(new BasketCareerRow(career));
                        }
                    }
                    rows.add(new CareerExplanationRow(presenter.context.getString(R.string.club_career_stat)));
                }

                boolean hasInternationalCareer = false;
                for (BasketPlayerCareerContent career : careers) {
                    if (career.international) {
                        hasInternationalCareer = true;
                        break;
                    }
                }
                // Example: entries [club A, international B, club C] give nine rows: club title,
                // header, A, C, club note, then international title, header, B, international
                // note.
                if (hasInternationalCareer) {
                    rows.add(new PlayerTitleRow(presenter.context.getString(R.string.international_career_lower)));
                    rows.add(new BasketCareerHeaderRow());
                    for (BasketPlayerCareerContent career : careers) {
                        if (career.international) {
                            rows.add(new BasketCareerRow(career));
                        }
                    }
                    rows.add(new CareerExplanationRow(presenter.context.getString(R.string.international_career_stat)));
                }

                // With no attached view the built rows are dropped.
                if (presenter.isViewAttached()) {
                    presenter.view.showCareerRows(rows);
                    presenter.view.refresh();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            careerAdapter = new BasketTeamDelegateAdapter(dependencies.getDelegateAdapter(), teamClickListener);
            recyclerView.setAdapter(careerAdapter);
        }
    }
}
