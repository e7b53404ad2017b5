/*
 * Squad tab presenter; resume and pause are empty, so only the view reference it inherits is used.
 */
package basketball.team.squad;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class SquadPresenter extends BasePresenter<SquadView>
 {

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
