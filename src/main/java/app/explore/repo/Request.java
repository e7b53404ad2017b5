/*
 * Contract for a call whose execute() returns an RxJava Observable of T.
 */
package app.explore.repo;

import io.reactivex.Observable;

public interface Request<T> {

    public Observable<T> execute();

}
