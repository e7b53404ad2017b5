/*
 * Lists the video sections, each paired with the identifier string used to select and pass it.
 */
package app.videos.tabs

enum class VideoSection(val identifier: String) {

    TOP_RATED_GOALS("topratedgoals"),
    LATEST_VIDEOS("latestvideos"),
    NEWS("news");

    companion object
}
