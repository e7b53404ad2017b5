/*
 * Turns the match DTO's videos into a title row plus a row for the first video only; a null or
 * empty video list gives an empty result.
 */
package app.tables.di.legend

import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.ItemMapper

class VideoRowsFactory : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val items = ArrayList<ViewMarker>()
        val videos = model.videos
        // The videos!! below cannot throw, because has is true only when videos is non-null.
        val has = videos != null && !videos.isEmpty()


        // add video title
        if (has) {
            items.add(TitleRow(R.string.video))
            // take first video only
            val video = videos!!.first()
            val row = VideoRow(video, false)
            items.add(row)
        }

        return items
    }
}
