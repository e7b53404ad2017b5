/*
 * Presenter that holds only the Context SquadFragment uses to load the manager header string.
 */
package team.squad;

import android.content.Context;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class SquadPresenter extends BasePresenter<SquadView> {

    public Context context;

    public SquadPresenter(Context context) {
        this.context = context;
    }
}
