package app.ads.id

import app.flag.stream.FlagSource
import app.setup.ErrorHandler
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Emits the advertising id once per subscription through FetchOnSubscribe: loaded and saved while
 * targeting is allowed, the stored id when the load fails.
 */
class AdvertisingIdSourceImpl(
        @JvmField val advertisingInfoProvider: AdvertisingIdLoader,
        @JvmField val advertisingIdHelper: AdvertisingIdStore,
        @JvmField val targetingCookiesManager: FlagSource,
        @JvmField val exceptionLogger: ErrorHandler
) : AdvertisingIdSource {

    override fun observeId(): Observable<String> =
            Single.create(FetchOnSubscribe(this)).toObservable()

}
