/*
 * Builds a BettingRowBuilder from a config whose partner list holds two partners, the second of
 * them named as primary by the partner source. It then maps matches that carry only win-market
 * odds. The row lists are checked by position for the card, the table header, the partner rows and
 * the closing MoreRow, and for an empty result when the odds' partner is not configured.
 */
package app.match.summary.stats.di.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingCard;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerHeaderRow;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow;
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.config3.ConfigHolder;
import app.matchdetail.nav.ViewMarker;
import h.n.i.a2.betting.BettingPartnerSource;

/**
 * The betting section of the match summary: one partner gives its card, several give one
 * comparison table that starts with the primary partner.
 */
public class BettingRowBuilderTest {
    private final BettingPartner first = new BettingPartner(1, "First");
    private final BettingPartner primary = new BettingPartner(2, "Primary");

    /**
     * The config and the source share one partner list, with first ahead of primary, so any
     * reordering in the table comes from the builder.
     */
    private BettingRowBuilder builder() {
        Config config = new Config();
        config.bettingPartnerList = Arrays.asList(first, primary);
        ConfigHolder configHolder = new ConfigHolder() {
            @Override
            public Config getConfig() {
                return config;
            }

            @Override
            public void setConfig(Config newConfig) {
            }
        };
        BettingPartnerSource partners = new BettingPartnerSource() {
            @Override
            public BettingPartner primaryPartner() {
                return primary;
            }

            @Override
            public List<BettingPartner> getPartners() {
                return config.bettingPartnerList;
            }

            @Override
            public List<String> getPartnerIds() {
                return Collections.emptyList();
            }
        };
        return new BettingRowBuilder(partners, configHolder);
    }

    /**
     * Four win-market odds for one partner; the table row is expected to keep three of them.
     */
    private static BettingContent winOdds(int partnerId) {
        List<BettingOdd> odds = Arrays.asList(new BettingOdd("1", "1.5", false, false), new BettingOdd("X", "3.2", false, false),
                new BettingOdd("2", "5.0", false, false), new BettingOdd("1X", "1.1", false, false));
        return new BettingContent(partnerId, BettingContent.MarketType.WIN_MARKET, 0, BettingContent.Side.UNKNOWN, "", odds, 0);
    }

    /**
     * Only the betting list is set; every other part of the match is empty or null.
     */
    private static PaperMatchDto match(List<BettingContent> bettings) {
        return new PaperMatchDto(MatchContent.EMPTY, null, null, null, null, null, null, null, null, null, bettings,
                null, null, null, null, 0, null, null);
    }

    @Test
    public void severalPartnersGiveOneTableStartingWithThePrimaryPartner() {
        // Partner 1 comes first in both the config and the odds, yet the table is expected to list
        // the primary partner 2 above it.
        List<ViewMarker> rows = builder().map(match(Arrays.asList(winOdds(1), winOdds(2))));

        // Row 0 is not asserted: the header is row 1, the partner rows are 2 and 3, and the
        // MoreRow ends the section at index 4.
        assertTrue(rows.get(1) instanceof BettingPartnerHeaderRow);
        assertSame(primary, ((BettingPartnerRow) rows.get(2)).getBettingPartner());
        assertSame(first, ((BettingPartnerRow) rows.get(3)).getBettingPartner());
        assertEquals(3, ((BettingPartnerRow) rows.get(2)).getBettingOdds().size());
        assertTrue(rows.get(4) instanceof MoreRow);
        assertEquals(5, rows.size());
    }

    @Test
    public void onePartnerGivesItsCardAndAnUnconfiguredPartnerNothing() {
        List<ViewMarker> rows = builder().map(match(Collections.singletonList(winOdds(1))));
        // A single partner yields three rows, with its card at index 1.
        assertEquals(3, rows.size());
        assertTrue(rows.get(1) instanceof BettingCard);

        // Partner 7 is absent from the config, so its odds produce no rows at all.
        assertEquals(0, builder().map(match(Collections.singletonList(winOdds(7)))).size());
    }
}
