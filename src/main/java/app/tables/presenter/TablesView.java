/*
 * View callbacks specific to the tables screen: error panel visibility and programmatic spinner
 * selection.
 */
package app.tables.presenter;

import app.core.mvp.BaseView;
import app.sports.SportType;

public interface TablesView extends BaseView {
    void hideError();

    void selectSport(SportType sportType);

    void showError();
}
