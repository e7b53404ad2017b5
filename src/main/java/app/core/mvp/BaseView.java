/*
 * Generic view contract for showing items, loading state, content and errors.
 */
package app.core.mvp;

public interface BaseView<M> extends MvpView {
    void showItems(M items);

    void showContent();

    void showLoading();

    void hideLoading();

    void showError(Throwable throwable);
}
