/*
 * Empty class with no members. Its instances carry no data, so only their type or identity can
 * matter.
 */
package app.thumbnail

class PlaceholderMarker
