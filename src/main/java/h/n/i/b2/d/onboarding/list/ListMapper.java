/*
 * Maps a loaded competition list to rows, first caching the raw list in the presenter so resume
 * can rebuild rows without loading again.
 */
package h.n.i.b2.d.onboarding.list;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMapper implements Function {
  public final CompetitionListPresenter presenter;

  @Override public final Object apply(Object o) {
    presenter.competitions = (List) o;
    return presenter.toRows(presenter.competitions);
  }

  public ListMapper(CompetitionListPresenter presenter) {
    this.presenter = presenter;
  }
}
