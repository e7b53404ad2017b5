package app.session;

/**
 * Turns a session into the task that runs it; nothing runs until execute() is called.
 */
public interface Dispatcher {
    Task create(Session session);

    interface Task {
        /**
         * This does the work of the session the task was created for.
         */
        void execute();
    }
}
