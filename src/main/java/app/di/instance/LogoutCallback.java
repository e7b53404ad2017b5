package app.di.instance;

/**
 * Signs the user out of the social network the session came from.
 */
public interface LogoutCallback {
    /**
     * Acts on the network the current session came from; no parameter chooses it.
     */
    void logOut();
}
