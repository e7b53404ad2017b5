/*
 * Chooses which predictor row, if any, appears in a match summary. The sponsored web view card and
 * its title take priority whenever canShowSponsoredPredictor holds. Otherwise the card depends on
 * the match status and on the DTO's predictor content, and the rows themselves come from the
 * injected PredictorCardFactory.
 */
package app.match.summary.predictor

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.ads2.AdvertisingState
import app.config3.ConfigHolder
import app.locale.LocaleProvider
import app.media.control.MediaController
import app.ui.adapter.ItemMapper
import app.datetime.AppUtils.splitToList

class PredictorSection(
    val dataManager: AdvertisingState,
    val predictorCardFactory: PredictorCardFactory,
    val localeHelper: LocaleProvider,
    val configHelper: ConfigHolder,
    val pelneFenStorage: MediaController
) : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val topPlayers = model as PaperMatchDto
        val predictor = topPlayers.predictor
        val matchContent = topPlayers.match
        val data = arrayListOf<ViewMarker>()

        // For finished matches with non-null predictor content, a match card appears when
        // dataManager reports a predictor for the match's source name, and a pre-match card
        // appears otherwise. Only the sponsored branch adds a title row.
        if (matchContent.status.isFinished()) {
            if (canShowSponsoredPredictor()) {
                data.add(TitleRow(title = R.string.mk_predictor))
                data.add(predictorCardFactory.createWebViewCard(matchContent));
            } else if (predictor != null) {
                if (dataManager.hasMatchPredictor(matchContent.sourceName))
                    data.add(predictorCardFactory.createMatchCard(matchContent, predictor))
                else
                    data.add(predictorCardFactory.createPreMatchCard(matchContent, predictor))
            }

        } else {
            if (canShowSponsoredPredictor()) {
                data.add(TitleRow(title = R.string.mk_predictor))
                data.add(predictorCardFactory.createWebViewCard(matchContent));
            } else if (predictor != null && predictor.id > 0)
                data.add(predictorCardFactory.createMatchCard(matchContent, predictor))
        }
        return data
    }

    /**
     * True only when pelneFenStorage.isBuffering() returns true and getRealCountry() is an element
     * of the sponsoredPredictorCountries config value split on commas. For example, with "A,B" the
     * country "B" matches and "C" does not. Because contains is checked on the split list, an
     * element must equal the country as a whole.
     */
    fun canShowSponsoredPredictor(): Boolean {
        return pelneFenStorage.isBuffering() &&
                splitToList(configHelper.config.sponsoredPredictorCountries, ",").contains(localeHelper.getRealCountry())
    }

}
