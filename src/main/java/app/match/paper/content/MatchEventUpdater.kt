/*
 * Merges one incoming key event into the shown match's event list and redraws the page. It acts
 * only while the presenter has a view, the page and match are not the DEFAULT or EMPTY instances,
 * key events exist and the event's extra equals the match's sourceId. The list in
 * presenter.pageContent is changed in place, so it must be mutable, and the page is rebuilt after
 * every event that passes these checks, even when the list was left unchanged.
 */
package app.match.paper.content

import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import h.n.i.r1.holder.MatchPageMapper

class MatchEventUpdater(val presenter: MatchPagePresenter) :(EventContent) -> Unit {
    override fun invoke(eventContent: EventContent) {
        if (presenter.hasView()) {
            val page = presenter.pageContent
            if (presenter.pageContent !== MatchPageContent.DEFAULT) {
                if (page.match != null && page.match !== MatchContent.EMPTY && page.keyEvents != null) {
                    if (eventContent.extra == page.match.sourceId) {
                        // An empty list simply takes the event as its first entry.
                        if (page.keyEvents != null && page.keyEvents.eventContents != null && page.keyEvents.eventContents.size == 0) {
                            presenter.pageContent.keyEvents.eventContents.add(eventContent)
                        } else {
                            val isSameEvent = page.keyEvents?.eventContents?.any { it.id == eventContent.id } ?: false
                            // An event whose id is already present replaces that entry at the same
                            // position; for example, with ids 3 and 5 listed, a new version of 5
                            // overwrites index 1 and the order stays.
                            if (isSameEvent) {
                                val index: Int = presenter.pageContent.keyEvents.eventContents.indexOfFirst { it.id == eventContent.id }
                                if (index != -1) {
                                    presenter.pageContent.keyEvents.eventContents[index] = eventContent
                                }
                            } else {

                                if (!presenter.containsSameEvent(presenter.pageContent.keyEvents.eventContents, eventContent)) {
                                    // New events go to the front, so the list runs newest first.
                                    presenter.pageContent.keyEvents.eventContents.add(0, eventContent)
                                } else if (presenter.containsSameEvent(presenter.pageContent.keyEvents.eventContents, eventContent)) {
                                    // an event with the same score replaces the existing one only for goals
                                    val index: Int =
                                            page.keyEvents?.eventContents?.indexOfFirst { it.score != null && eventContent.score != null && it.score != Score.EMPTY && eventContent.score != Score.EMPTY && it.score.toDisplayString() == eventContent.score.toDisplayString() }
                                                    ?: -1
                                    // Otherwise the first entry with the same non-empty score text
                                    // is found, and it is overwritten only for the three goal
                                    // types; any other event type is dropped without being added.
                                    if (index != -1) {
                                        if (eventContent.type.equals(EventContent.EventType.GOAL) || eventContent.type.equals(EventContent.EventType.OWN_GOAL)
                                                ||eventContent.type.equals(EventContent.EventType.PENALTY_GOAL)) {
                                            presenter.pageContent.keyEvents.eventContents[index] = eventContent
                                        }
                                    }
                                } else {
                                    presenter.pageContent.keyEvents.eventContents.add(0, eventContent)
                                }
                            }
                        }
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
