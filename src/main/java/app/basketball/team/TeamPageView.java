/*
 * Declares the team screen's callbacks on top of BaseView: favourite and notification icon states,
 * favourite result messages, login and notification prompts, the season list, loaded page content
 * and the error state.
 */
package app.basketball.team;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import app.core.mvp.BaseView;

import java.util.List;

public interface TeamPageView extends BaseView {

    void showLoginPrompt();

    void showNotificationsDisabled();

    void showContent();

    void showError();

    void showFavouriteRemoved();

    void showFavouriteNotAdded();

    void showTeamPage(BasketTeamPageContent page);

    void showFavouriteAdded();

    void showFavouriteUnset();

    void showFavouriteSet();

    void showSeasons(List<SeasonContent> seasons);

    void showNotificationsOff();

    void hideNotificationIcon();

    void showNotificationsOn();
}
