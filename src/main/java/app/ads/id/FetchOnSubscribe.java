package app.ads.id;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Emits the advertising id once per subscription, and emits an empty string without loading when
 * cookies are disabled.
 */
public final class FetchOnSubscribe implements SingleOnSubscribe<String> {
  public final AdvertisingIdSourceImpl parent;

  public FetchOnSubscribe(AdvertisingIdSourceImpl parent) {
    this.parent = parent;
  }

  @Override public final void subscribe(SingleEmitter<String> emitter) {
    if (!parent.targetingCookiesManager.isEnabled()) {
      emitter.onSuccess("");
      return;
    }
    // A load or save failure is logged. A previously stored non-empty id is then emitted, and the
    // error reaches the emitter only when no id was stored.
    try {
      String advertisingId = parent.advertisingInfoProvider.load().getIdentifier();
      parent.advertisingIdHelper.saveId(advertisingId);
      // Emitting is skipped once the emitter reports isDisposed(), so an emitter that has already been
      // disposed receives nothing.
      if (!emitter.isDisposed()) {
        emitter.onSuccess(advertisingId);
      }
    } catch (Throwable throwable) {
      parent.exceptionLogger.onError(throwable);
      if (!emitter.isDisposed()) {
        // fall back to the last stored id before failing
        String previous = parent.advertisingIdHelper.getId();
        if (previous.length() > 0) {
          emitter.onSuccess(previous);
        } else {
          emitter.onError(throwable);
        }
      }
    }
  }
}
