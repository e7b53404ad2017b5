package app.api.reactive;

import androidx.annotation.NonNull;

import k.a.s_2;

/**
 * Pairs two streams of the same type for callers that subscribe to each separately.
 */
public interface ObservablePair {
    @NonNull
    s_2 firstObservable();

    @NonNull
    s_2 secondObservable();
}
