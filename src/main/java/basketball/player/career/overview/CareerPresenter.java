/*
 * Presenter for the career view that holds the Context the fragment reads its string resources
 * from.
 */
package basketball.player.career.overview;

import android.content.Context;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class CareerPresenter extends BasePresenter<CareerView> {
    public Context context;

    public CareerPresenter(Context context) {
        this.context = context;
    }

}
