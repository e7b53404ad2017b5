/*
 * Lists the sections a match screen can show; ordinals follow declaration order.
 */
package app.sports.widgets

enum class MatchSection {
  ALNEVEL,
  VIDEOS,
  KEY_EVENTS,
  BETTING,
  STATS,
  TEAMS_STATS,
  PLAYER_RATING,
  LINEUPS,
  TABLES,
  COMMENTARIES,
  USER_REACTIONS,
  VBZ_USER_REACTIONS,
  TOP_PLAYERS,
  FORM,
  HEAD_TO_HEAD,
  MATCH_DETAILS,
  PREDICTOR,
  MATCH_REPORT
}
