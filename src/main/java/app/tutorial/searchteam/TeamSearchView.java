package app.tutorial.searchteam;

/**
 * Marker type with no methods; the search fragment implements it for its adapter.
 */
public interface TeamSearchView {
}
