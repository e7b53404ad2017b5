/*
 * Reacts to a batch of match updates by redrawing the shown match page when one of them matches
 * it. An update counts when its timeZone equals the shown match's non-empty timeZone and
 * matchMerger.areEqual accepts both; the page is then rebuilt from the presenter's stored page
 * content and extras, not from the incoming match.
 */
package app.match.paper.content

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import h.n.i.r1.holder.MatchPageMapper

class MatchContentListHandler(val presenter: MatchPagePresenter) : (List<MatchContent>) -> Unit {
    override fun invoke(matches: List<MatchContent>) {
        if (presenter.hasView()) {
            for (match in matches) {
                // With no timeZone on the shown match, nothing in the batch can match.
                if (!presenter.pageContent.match.timeZone.isNullOrEmpty()) {
                    // refresh only for an update of the match that is currently shown
                    if (!match.timeZone.isNullOrEmpty() && match.timeZone == presenter.pageContent.match.timeZone.toString()) {
                        if (presenter.matchMerger.areEqual(presenter.pageContent.match, match)) {
                            presenter.view?.showMatchDetails(
                                    MatchPageMapper.buildPaperMatch(
                                            presenter.pageContent,
                                            presenter.matchVideos,
                                            presenter.daznContent,
                                            presenter.bettingContents,
                                            presenter.commentContents
                                    )
                            )
                        }
                    }

                }
            }
        }
    }
}
