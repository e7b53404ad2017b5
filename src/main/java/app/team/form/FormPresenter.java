/*
 * Keeps the form tab's view; FormFragment feeds that view rows itself.
 */
package app.team.form;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class FormPresenter extends BasePresenter<FormView> {
    public FormPresenter() {
    }
}
