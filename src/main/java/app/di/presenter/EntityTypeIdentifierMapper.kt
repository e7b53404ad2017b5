/*
 * Function object that maps each entity type to its identifier string, used when the handler joins
 * origin types.
 */
package app.di.presenter

object EntityTypeIdentifierMapper : (WonderPushOriginProvider.EntityType) -> String {

    override fun invoke(entityType: WonderPushOriginProvider.EntityType): String = entityType.identifier
}
