/*
 * Adds no members; its presenter behaviour comes entirely from BasePresenter bound to ProfileView.
 */
package app.basketball.player.profile;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class PlayerProfilePresenter extends BasePresenter<ProfileView> {
}
