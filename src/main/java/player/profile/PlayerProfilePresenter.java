/*
 * Presenter for the player profile; all of its behaviour comes from BasePresenter.
 */
package player.profile;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class PlayerProfilePresenter extends BasePresenter<PlayerProfileView> {
}
