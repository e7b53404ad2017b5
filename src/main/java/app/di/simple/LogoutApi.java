package app.di.simple;

import io.reactivex.Completable;

/**
 * Signs the user out; the Completable does the work when subscribed.
 */
public interface LogoutApi {
    /**
     * A caller that never subscribes leaves the user signed in.
     */
    Completable logout();
}
