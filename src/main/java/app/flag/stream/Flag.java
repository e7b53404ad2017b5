package app.flag.stream;

/**
 * One-shot flags that force a fresh load of a cached value.
 */
public enum Flag {
    /**
     * The only constant, so a switch over Flag has just this case.
     */
    RESET_ADVERTISING_ID
}
