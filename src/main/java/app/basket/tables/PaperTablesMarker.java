/*
 * Marker interface with no members, implemented by PaperTablesFragment.
 */
package app.basket.tables;

public interface PaperTablesMarker {
}
