/*
 * Receives an error from an Rx stream and casts it to Throwable, taking no further action; a
 * non-Throwable value would throw ClassCastException.
 */
package h.n.i.b2.d.onboarding.search;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer {
  public final TeamSearchAdapter presenter;

  @Override public final void accept(Object t) {
    TeamSearchAdapter teamSearchAdapter = presenter;
    Throwable e = (Throwable) t;
  }

  public ErrorHandler(TeamSearchAdapter presenter) {
    this.presenter = presenter;
  }
}
