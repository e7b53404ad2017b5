/*
 * Pairs an id with its kind, team or match.
 */
package app.entity

class EntityKey(
    val id: String,
    val type: EntityType
)
