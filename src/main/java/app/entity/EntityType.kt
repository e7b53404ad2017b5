/*
 * The two kinds of entity an EntityKey can refer to.
 */
package app.entity

enum class EntityType {
  TEAM,
  MATCH
}
