/*
 * Presenter for the head-to-head view; its pause and resume overrides do nothing.
 */
package app.basketball.match.headtohead;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class BasketHeadToHeadPresenter extends BasePresenter<HeadToHeadView> {

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
