package com.evtedor.livescores.presentation.ui.football.region.row;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A region (country) of the region picker with its number of matches and of live matches;
 * AreaContent.ALL_AREAS stands for all regions.
 */
public class MatchRegionRow implements ViewMarker {
    public final AreaContent areaContent;
    public final int matchesCount;
    public final int liveCount;

    /**
     * liveCount is not checked against matchesCount; both are taken as given and may be 0.
     */
    public MatchRegionRow(AreaContent areaContent, int matchesCount, int liveCount) {
        this.areaContent = areaContent;
        this.matchesCount = matchesCount;
        this.liveCount = liveCount;
    }
}
