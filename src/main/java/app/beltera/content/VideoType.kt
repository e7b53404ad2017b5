/*
 * Video categories with display labels; REPLAY's label is Full Game Replay.
 */
package app.beltera.content

enum class VideoType (val label : String) {
    HIGHLIGHTS("Highlights"),
    GOALS("Goals"),
    CONFERENCE("Conference"),
    REPLAY("Full Game Replay"),
    DAZN("Dazn"),
    NONE("")
}
