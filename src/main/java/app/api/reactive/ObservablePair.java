/*
 * Declares two non-null Scheduler accessors, firstObservable and secondObservable, for
 * implementers to supply.
 */
package app.api.reactive;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

public interface ObservablePair {
    @NonNull
    Scheduler firstObservable();

    @NonNull
    Scheduler secondObservable();
}
