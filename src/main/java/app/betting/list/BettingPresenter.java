package app.betting.list;

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

import java.util.List;

import app.core.mvp.Presenter;

public interface BettingPresenter extends Presenter<BettingView> {

    /**
     * Stores the list position the view last selected.
     */
    void setSelectedPosition(int position);

    /**
     * Selects the betting market to show.
     *
     * @param market market selected
     */
    void selectBettingMarket(BettingContent.MarketType market);

    /**
     * Load data for betting content
     *
     * @param language  language selected
     * @param edition   edition selected
     * @param partnerId ids of the betting partners
     */
    void loadBettingContent(String language, String edition, List<String> partnerId);

    /**
     * Called when the user taps the error view to retry
     */
    void retry();

    /**
     * Called after the odds selector dialog is closed
     */
    void refreshOdds();
}
