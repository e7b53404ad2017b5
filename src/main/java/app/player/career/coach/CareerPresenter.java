/*
 * Presenter for the career view that holds only the context it was built with and adds no
 * behaviour of its own.
 */
package app.player.career.coach;

import android.content.Context;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class CareerPresenter extends BasePresenter<CareerView> {
    public Context context;

    public CareerPresenter(Context context) {
        this.context = context;
    }
}
