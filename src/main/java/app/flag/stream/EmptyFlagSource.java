package app.flag.stream;

import io.reactivex.Observable;

/**
 * Used when no consent platform provides the flag: with nothing to ask, the flag is on, as
 * TargetingConsentPresenter answers when the consent platform is off.
 */
public final class EmptyFlagSource implements FlagSource {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Observable<Boolean> flagStream() {
        // Emits true once, then completes; reset emits nothing because the value never changes.
        return Observable.just(true);
    }

    @Override
    public void reset() {
    }
}
