/*
 * Builds at most one video card row for a match from its csb data, with a URL sized to the screen.
 * When analytics is enabled, only the stats URL and stats ratio are used. When it is disabled,
 * only the plain URL and ratio are used. A missing csb, or an absent or empty URL for the chosen
 * mode, yields an empty list with no fallback to the other URL.
 */
package app.match.summary.stats.di.c

import app.matchdetail.nav.ViewMarker
import android.content.Context
import android.content.res.Resources
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.shared.alnevel.row.AlneVelCard
import app.ui.adapter.ItemMapper
import app.ads2.AdvertisingState
import app.datetime.DisplayMetrics
import app.di.component.AppSettings
import app.config3.ConfigHolder

class AlneVelRowBuilder(
    private val configHelper: ConfigHolder,
    private val dataManager: AdvertisingState,
    private val appConfigProvider: AppSettings,
    private val resources: Resources,
    private val context: Context,
    private val screenUtils: DisplayMetrics
) : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val csb = model.csb
        val matchContent = model.matchContent
        if (csb != null) {
            if (appConfigProvider.isAnalyticsEnabled()) {
                if (!csb.urlWithStats.isNullOrEmpty()) {
                    return listOf<ViewMarker>(
                        AlneVelCard(
                            csb.ratioWithStats,
                            appendWidthParams(
                                csb.urlWithStats
                            ),
                            configHelper.config.DfpCsbVideoUnitId,
                            matchContent,
                            dataManager.isPersonalizedAdsAllowed
                        )
                    )
                }
            } else if (!csb.url.isNullOrEmpty()) {
                return listOf<ViewMarker>(
                    AlneVelCard(
                        csb.ratio,
                        appendWidthParams(
                            csb.url
                        ),
                        configHelper.config.DfpCsbVideoUnitId,
                        matchContent,
                        dataManager.isPersonalizedAdsAllowed
                    )
                )
            }
        }
        return emptyList<ViewMarker>()
    }

    /**
     * Appends the usable width and the package name as query parameters joined with &, so the URL
     * is expected to already carry a query. The width is the screen width minus the
     * recyclerview_margin dimension on both sides, passed through convertDpToPx; e.g. width 360
     * and margin 16 pass 328.
     */
    private fun appendWidthParams(url: String): String {
        val margin = resources.getDimension(R.dimen.recyclerview_margin).toInt()
        return url + "&width=" + screenUtils.convertDpToPx(
            (screenUtils.getScreenWidth() - margin * 2).toFloat()
        ) + "&application=" + context.packageName
    }
}
