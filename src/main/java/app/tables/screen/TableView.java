/*
 * View contract that receives the table rows after ads are merged in.
 */
package app.tables.screen;

import app.core.mvp.MvpView;

import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface TableView extends MvpView {
  void showTables(List<ViewMarker> items);
}
