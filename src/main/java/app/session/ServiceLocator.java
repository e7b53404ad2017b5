package app.session;

/**
 * Process-wide holder of the session logger and controller. Both are set by whoever starts the
 * session services; until then the getters return null.
 */
public final class ServiceLocator {
    /**
     * The instance is created with the class, so getInstance never returns null; only its fields
     * can be null.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * These are set directly by the code that starts the session services and are read back
     * through the getters.
     */
    public Logger logger;
    public Controller controller;

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Logger getLogger() {
        return logger;
    }

    public Controller getController() {
        return controller;
    }

    public interface Logger {
        void log(int first, int second, String message, boolean flag);
    }

    public interface Controller {
        void refresh();
    }
}
