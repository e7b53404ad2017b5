/*
 * Click handler bound to one search result row; it forwards that result's football team to the
 * adapter's listener. The content is fixed at construction, so each row needs its own instance.
 */
package h.n.i.b2.d.onboarding.search;

import android.view.View;

import app.explore.content.SearchResultContent;

public final class RowClickListener implements View.OnClickListener {
  public final TeamSearchAdapter presenter;

  public final SearchResultContent content;

  @Override public final void onClick(View __) {
    TeamSearchAdapter teamSearchAdapter = presenter;
    SearchResultContent searchResultContent = content;
    teamSearchAdapter.listener
        .onFootballTeamClick(searchResultContent.teamContent);
  }

  public RowClickListener(TeamSearchAdapter presenter, SearchResultContent content) {
    this.presenter = presenter;
    this.content = content;
  }
}
