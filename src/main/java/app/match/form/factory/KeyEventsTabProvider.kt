/*
 * Shows the key-events tab only when key events are present and the match has started and is not
 * cancelled.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.match.time.MatchStatus
import app.competition.paper.FragmentsProvider
import app.keyevents.adapter.KeyEventsFragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class KeyEventsTabProvider : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =

            with(model) {
                // The null check on matchContent comes before status is read. A pre-match or
                // cancelled status hides the tab even when key events exist.
                val showKeyEvent = keyEvents != null && matchContent != null && matchContent.status != MatchStatus.CANCELLED && !matchContent.status.isPreMatch()
                if (showKeyEvent) {
                    listOf(KeyEventsFragment.newInstance(matchContent))
                } else {
                    emptyList()
                }
            }

}
