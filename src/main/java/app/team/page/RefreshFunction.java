/*
 * Kotlin callback that reloads the team page with zero delay whenever it is invoked; it ignores
 * its argument and returns null. TeamPresenter subscribes it to favourite-store changes.
 */
package app.team.page;

public final class RefreshFunction implements kotlin.jvm.functions.Function1 {
    public final TeamPresenter presenter;

    @Override
    public final Object invoke(Object entity) {
        TeamPresenter presenter = this.presenter;
        presenter.loadData(0);
        return null;
    }

    public RefreshFunction(TeamPresenter presenter) {
        this.presenter = presenter;
    }
}
