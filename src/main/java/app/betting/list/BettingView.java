package app.betting.list;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import app.core.mvp.BaseView;

public interface BettingView extends BaseView {

    /**
     * @return Get betting company
     */
    BettingPartner getBettingPartner();

    /**
     * Hides the error view
     */
    void hideError();

    /**
     * Shows the loading spinner while a day's odds load
     */
    void showEmpty();

    /**
     * Shows the error view
     */
    void showError();

    /**
     * Checks whether a market name is among the selected markets
     *
     * @param name market name
     * @return true if it is selected, false otherwise
     */
    boolean containsMarket(String name);

}
