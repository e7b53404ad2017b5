package app.core.mvp;

import android.os.Bundle;

import app.session.StartupPresenter;

/**
 * {@link BaseActivity} aims to abstract the common integrative behaviour
 * of a <i>Presenter</i> with its <i>View</i> component.
 *
 * On creation it attaches itself as the {@link MvpView} of its presenter.
 **/
public abstract class BaseActivity<V extends MvpView, P extends Presenter> extends StartupPresenter
        implements MvpView
{
    /**
     * Must be assigned before onCreate, or attachView fails on a null presenter.
     */
    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the presenter only sees the view once the base class has
        // finished its own creation.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
