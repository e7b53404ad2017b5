package app.session;

import java.util.HashMap;
import java.util.Map;

/**
 * One run of a session task: the flags stored for it before a Dispatcher turns it into the task
 * that runs it.
 */
public class Session {
    /**
     * The map is keyed by flag name; a key that was never stored reads as null, not false.
     */
    public final Map<String, Boolean> flags = new HashMap<>();
}
