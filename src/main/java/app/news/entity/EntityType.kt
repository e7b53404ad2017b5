/*
 * Lists five entity kinds, UNKNOWN first, then competition, team, player, latest news.
 */
package app.news.entity

enum class EntityType {
    UNKNOWN,
    COMPETITION,
    TEAM,
    PLAYER,
    LATEST_NEWS
}
