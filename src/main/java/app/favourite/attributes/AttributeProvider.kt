/*
 * Supplies the list of CustomAttribute objects that together fill one JSON object.
 */
package app.favourite.attributes

interface AttributeProvider {
    fun getAttributes(): List<CustomAttribute>
}
