package app.home.main;

/**
 * Gives the tab pages the start intent's extras their host holds.
 */
public interface MarkerListener {
    /**
     * The extra under the key, or "" when there is none.
     */
    String getArgumentString(String identifier);
}
