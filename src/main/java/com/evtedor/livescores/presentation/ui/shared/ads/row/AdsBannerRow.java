package com.evtedor.livescores.presentation.ui.shared.ads.row;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;

import app.datetime.AdServerType;
import app.matchdetail.nav.ViewMarker;

/**
 * Banner ad row of a list: the resolved ad network and unit, the page name and content url for
 * targeting, the primary betting partner, the optional match and competition of the page, the
 * user's favourite team and competition ids and an optional APS slot.
 */
public class AdsBannerRow implements ViewMarker {
    public final AdServerType adsNetwork;
    @Nullable
    public final String pageName;
    public final String adUnit;
    public final String contentUrl;
    public final int bettingPartnerId;
    @Nullable
    public final MatchContent matchContent;
    @Nullable
    public final CompetitionContent competition;
    /**
     * Both lists are kept by reference, so later changes to the caller's lists show in this row.
     */
    public final List<String> favoriteTeamIds;
    public final List<String> favoriteCompetitionIds;
    @Nullable
    public final String apsSlotUuid;

    public AdsBannerRow(AdServerType adsNetwork, @Nullable String pageName, String adUnit, String contentUrl,
                        int bettingPartnerId, @Nullable MatchContent matchContent,
                        @Nullable CompetitionContent competition, List<String> favoriteTeamIds,
                        List<String> favoriteCompetitionIds, @Nullable String apsSlotUuid) {
        this.adsNetwork = adsNetwork;
        this.pageName = pageName;
        this.adUnit = adUnit;
        this.contentUrl = contentUrl;
        this.bettingPartnerId = bettingPartnerId;
        this.matchContent = matchContent;
        this.competition = competition;
        this.favoriteTeamIds = favoriteTeamIds;
        this.favoriteCompetitionIds = favoriteCompetitionIds;
        this.apsSlotUuid = apsSlotUuid;
    }
}
