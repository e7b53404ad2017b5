/*
 * Takes a typed navigation context; because the type is contravariant, a navigator for a supertype
 * also accepts its subtypes.
 */
package app.navigation2

interface Navigator<in NavigationContext> {
    fun navigate(navigationContext: NavigationContext)
}
