/*
 * Form tab presenter; it only fixes BasePresenter's view type to FormView.
 */
package basketball.team.form;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class FormPresenter extends BasePresenter<FormView> {
}
