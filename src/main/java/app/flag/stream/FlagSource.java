package app.flag.stream;

import io.reactivex.Observable;

/**
 * A yes/no flag (targeting consent) with its current value and a stream of its changes.
 */
public interface FlagSource {
    /**
     * The current value; later changes reach subscribers through flagStream after reset.
     */
    boolean isEnabled();

    Observable<Boolean> flagStream();

    /**
     * Re-reads the flag and emits it to subscribers; call after it may have changed.
     */
    void reset();
}
