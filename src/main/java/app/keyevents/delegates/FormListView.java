package app.keyevents.delegates;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract: receives the finished row list, with ad rows already merged in.
 */
public interface FormListView extends BaseView2 {
   void showForms(List<ViewMarker> forms);
}
