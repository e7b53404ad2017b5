/*
 * View contract the match page presenter drives: loading, content, empty, error and retry states,
 * favourite add and remove feedback, and display of the loaded match.
 */
package app.match.paper.content;

import app.core.mvp.BaseView;

import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

public interface MatchPageView extends BaseView {
    void hideContent();

    void hideLoading3();

    void onFavouriteAdded();

    void onFavouriteRemoved();

    void setFavouriteState(boolean isFavourite);

    void setProgressVisible(boolean visible);

    void showContent();

    void showEmptyState();

    void showError();

    void showLoading3();

    void showMatchDetails(PaperMatchDto paperMatchDto);

    void showRetry();
}
