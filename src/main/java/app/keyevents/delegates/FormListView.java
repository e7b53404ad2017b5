/*
 * Callback through which FormListPresenter delivers finished rows to its screen.
 */
package app.keyevents.delegates;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface FormListView extends MvpView {
   void showForms(List<ViewMarker> forms);
}
