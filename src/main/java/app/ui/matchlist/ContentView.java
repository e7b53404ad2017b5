/*
 * Extends the base view contract with sport-type selection and showing or hiding a refreshing
 * state.
 */
package app.ui.matchlist;

import app.core.mvp.BaseView;
import app.sports.SportType;

public interface ContentView extends BaseView {
    void setSportType(SportType sportType);
    void showRefreshing();
    void hideRefreshing();
}
