package app.team.topplayers;

import app.core.mvp.BasePresenter;

/**
 * Holds no state; TeamTopPlayersFragment builds the rows itself.
 */
public class TeamTopPlayersPresenter extends BasePresenter<TeamTopPlayersView> {
}
