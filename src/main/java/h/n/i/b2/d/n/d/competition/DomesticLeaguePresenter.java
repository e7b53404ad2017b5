/*
 * Presenter for the domestic league view; the fragment uses its Context to load the title string
 * for the list's first row.
 */
package h.n.i.b2.d.n.d.competition;

import android.content.Context;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class DomesticLeaguePresenter extends BasePresenter<DomesticLeagueView> {
    public Context context;

    public DomesticLeaguePresenter(Context context) {
        this.context = context;
    }

}
