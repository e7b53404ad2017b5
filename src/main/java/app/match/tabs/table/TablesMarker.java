package app.match.tabs.table;

/**
 * Marker interface for the tables screen.
 */
public interface TablesMarker {
}
