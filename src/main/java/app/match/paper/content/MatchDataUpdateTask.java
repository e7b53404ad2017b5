/*
 * Applies a newly received match to the fragment as a Runnable. It stores the match, refreshes
 * status, score and score text, and rebuilds the tabs when the summary mapper reports a status
 * change. It then pushes the match to each child fragment that can accept it. A null dto, or a dto
 * without a match, leaves the fragment untouched.
 */
package app.match.paper.content;

import androidx.fragment.app.Fragment;

import app.matchdetail.nav.BaseAdsFragment;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import java.util.Objects;

public final class MatchDataUpdateTask implements Runnable {
    public final MatchFragment fragment;
    public final PaperMatchDto paperMatch;

    @Override // java.lang.Runnable
    public final void run() {
        MatchFragment matchFragment = this.fragment;
        PaperMatchDto paperMatchDto = this.paperMatch;
        Objects.requireNonNull(matchFragment);
        if (paperMatchDto != null) {
            MatchContent matchContent = paperMatchDto.match;
            if (matchContent != null) {
                // This is stored before the status-change check below, which is given the
                // fragment's matchContent.
                matchFragment.matchContent = matchContent;
                matchFragment.updateStatus(matchContent);
                matchFragment.updateScore(paperMatchDto.match);
                matchFragment.updateScoreText(paperMatchDto.match);
                if (matchFragment.matchSummaryMapper.isStatusChanged(matchFragment.matchContent)) {
                    matchFragment.populateTabs(paperMatchDto, Boolean.TRUE);
                }
                // A child that is both a BaseAdsFragment and a MatchUpdateReceiver gets both
                // updates.
                for (Fragment childFragment : matchFragment.getChildFragmentManager().getFragments()) {
                    if (childFragment instanceof BaseAdsFragment) {
                        ((BaseAdsFragment) childFragment).setMatchContent(paperMatchDto.match);
                    }
                    if (childFragment instanceof MatchUpdateReceiver) {
                        ((MatchUpdateReceiver) childFragment).accept(paperMatchDto);
                    }
                }
            }
        }
    }

    public MatchDataUpdateTask(MatchFragment matchFragment, PaperMatchDto paperMatchDto) {
        this.fragment = matchFragment;
        this.paperMatch = paperMatchDto;
    }
}
