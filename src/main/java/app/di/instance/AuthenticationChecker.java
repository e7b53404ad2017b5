package app.di.instance;

/**
 * Answers whether a user is signed in, and whether through a social network account.
 */
public interface AuthenticationChecker {
    boolean isLoggedIn();

    /**
     * The social flag narrows isLoggedIn to sessions from a social account.
     */
    boolean isSocialLoggedIn();
}
