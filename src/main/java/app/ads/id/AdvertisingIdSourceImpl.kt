package app.ads.id

import app.flag.stream.Flag
import app.flag.stream.FlagSource
import app.setup.ErrorHandler
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the cached id if one exists; otherwise it loads the id, saves it and emits it.
 */
class AdvertisingIdSourceImpl(
        private val advertisingInfoProvider: AdvertisingIdLoader,
        private val advertisingIdHelper: AdvertisingIdStore,
        private val targetingCookiesManager: FlagSource,
        private val exceptionLogger: ErrorHandler
) : AdvertisingIdSource {

    override fun observeId(): Observable<String> =
            Observable.create(FetchOnSubscribe())

    private inner class FetchOnSubscribe : ObservableOnSubscribe<String> {

        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                // Reading this property clears the reset flag as a side effect, so read it only
                // once per subscription.
                var id: String = advertisingId

                if (id.isNotEmpty()) {
                    emitter.onNext(id)
                }

                // Loading happens only on a cache miss or after a reset, so the Play services call
                // is usually skipped.
                if (id.isEmpty()) {
                    id = advertisingInfoProvider.load().identifier
                    // The loaded id is saved even when empty, which replaces the cached value.
                    advertisingIdHelper.saveId(id)

                    if (id.isNotEmpty()) {
                        emitter.onNext(id)
                    }
                }
            } catch (error: Throwable) {
                emitter.onError(error)
            }
        }

        private val advertisingId: String
            get() {
                // When the reset flag is set, it is cleared and the cache is ignored once, which
                // forces a fresh load.
                if (targetingCookiesManager.get(Flag.RESET_ADVERTISING_ID)) {
                    targetingCookiesManager.reset(Flag.RESET_ADVERTISING_ID)
                    return ""
                } else {
                    return advertisingIdHelper.getId()
                }
            }
    }

}
