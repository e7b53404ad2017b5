/*
 * Empty marker interface that FavoritesFragment implements; it declares no members.
 */
package app.favorites.ui;

public interface FavoritesMarker {
}
