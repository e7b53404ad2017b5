/*
 * Presenter contract: set the sport flags first, then load content; getSport reports the chosen
 * sport.
 */
package app.explore.detail.ui;

import app.core.mvp.Presenter;
import app.pages.model.SportType;

public interface ExplorePresenter extends Presenter<ExploreView> {
    void loadContent();

    SportType getSport();

    void setSportFlags(boolean z, boolean z2);
}
