package app.core.mvp;

/*
 * Base presenter that keeps a reference to its attached view
 * */

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {
    /**
     * Stays null until attachView and again after destroy; callers check hasView before using it.
     */
    public V view;

    /*
     * returns true if the presenter has view
     * */
    public boolean hasView() {
        return view != null;
    }

    /*
     * same check as hasView, under the name most callers use
     * */
    public boolean isViewAttached() {
        return view != null;
    }

    /*
     * the attached view, or null when none is attached
     * */
    public V getView() {
        return view;
    }

    @Override
    public void destroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    /*
     * nothing to pause by default
     * */
    @Override
    public void pause() {
    }

    /*
     * nothing to resume by default
     * */
    @Override
    public void resume() {
    }
}
