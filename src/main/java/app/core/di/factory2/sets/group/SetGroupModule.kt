/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.core.di.factory2.sets.group

class SetGroupModule
