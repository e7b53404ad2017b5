/*
 * Declares an empty class with no members or behaviour.
 */
package app.player.career

class CareerModule
