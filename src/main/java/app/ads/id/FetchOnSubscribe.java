package app.ads.id;

import k.a.u_2;
import k.a.w_2;

/**
 * Emits the advertising id once per subscription, and emits an empty string without loading when
 * cookies are disabled.
 */
public final class FetchOnSubscribe implements w_2 {
  public final AdvertisingIdSourceImpl parent;

  public FetchOnSubscribe(AdvertisingIdSourceImpl parent) {
    this.parent = parent;
  }

  @Override public final void a(u_2 emitter) {
    if (!parent.cookiesManager.isEnabled()) {
      emitter.b("");
      return;
    }
    // A load or save failure is logged. A previously stored non-empty id is then emitted, and the
    // error reaches the emitter only when no id was stored.
    try {
      String advertisingId = parent.infoLoader.load().identifier;
      parent.idStore.saveId(advertisingId);
      // Emitting is skipped once the emitter reports h(), so an emitter that has already been
      // disposed receives nothing.
      if (!emitter.h()) {
        emitter.b(advertisingId);
      }
    } catch (Throwable throwable) {
      parent.exceptionLogger.onError(throwable);
      if (!emitter.h()) {
        // fall back to the last stored id before failing
        String previous = parent.idStore.getId();
        if (previous.length() > 0) {
          emitter.b(previous);
        } else {
          emitter.a(throwable);
        }
      }
    }
  }
}
