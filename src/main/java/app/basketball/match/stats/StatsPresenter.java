/*
 * Presenter for the stats tab; its pause and resume overrides do nothing.
 */
package app.basketball.match.stats;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class StatsPresenter extends BasePresenter<StatsView> {

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }
}
