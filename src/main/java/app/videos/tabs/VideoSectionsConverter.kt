/*
 * Turns a comma-separated string of section identifiers into sections, dropping unknown entries
 * and falling back to latest videos when none match.
 */
package app.videos.tabs

import app.functional.Converter

class VideoSectionsConverter : Converter<String, List<VideoSection>> {

    override fun convert(input: String): List<VideoSection> {
        // For example, "news,foo,topratedgoals" yields NEWS then TOP_RATED_GOALS, keeping input
        // order.
        val list = input.split(",").mapNotNull { typeIdentifier -> VideoSection.values().find { it.identifier == typeIdentifier } }

        return when {
            list.isEmpty() -> listOf(VideoSection.LATEST_VIDEOS)
            else -> list
        }
    }
}
