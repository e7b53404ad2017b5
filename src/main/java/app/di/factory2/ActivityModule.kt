/*
 * Declares a class with no members of its own that extends BasketModule.
 */
package app.di.factory2

class ActivityModule : BasketModule()
