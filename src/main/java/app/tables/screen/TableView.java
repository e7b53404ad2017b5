package app.tables.screen;

import app.core.mvp.BaseView2;

import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface TableView extends BaseView2 {
  /**
   * Receives rows already merged with ad markers by the presenter.
   */
  void showTables(List<ViewMarker> items);
}
