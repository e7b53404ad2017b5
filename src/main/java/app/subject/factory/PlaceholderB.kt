/*
 * Declares an empty class with no members or behavior.
 */
package app.subject.factory

class PlaceholderB
