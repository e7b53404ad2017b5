/*
 * Lists the widget kinds a match view can contain.
 */
package app.sports.widgets

enum class MatchWidget {
  ALNEVEL,
  SCOREBOARD,
  BOXSCORE,
  BETTING,
  STATS,
  TABLES,
  USER_REACTIONS,
  FORM,
  HEAD_TO_HEAD,
  PREDICTOR
}
