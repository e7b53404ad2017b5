/*
 * View contract driven by a team-page presenter. Paired show and hide calls switch the screen
 * between loading, progress, content, empty, retry and no-network states, while showSeasons and
 * showTeamPage pass in the data to render.
 */
package app.team.page;

import app.core.mvp.BaseView;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;

import java.util.List;

public interface TeamPageView extends BaseView {
    void hideContent();

    void hideEmpty();

    void showTeamAdded();

    void showEmpty();

    void showLoading4();

    void showLoading4Favourite();

    void hideLoading();

    void hideRetry();

    void showContent();

    void showEmptyState();

    void showLoading();

    void showNoNetwork();

    void showSeasons(List<SeasonContent> list);

    void showTeamPage(PaperTeamDto paperTeamDto);

    void hideProgress();

    void showProgress();

    void showRetryPrompt();
}
