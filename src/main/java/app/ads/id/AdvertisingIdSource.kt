/*
 * Exposes the advertising identifier as an RxJava Observable of strings.
 */
package app.ads.id

import io.reactivex.Observable

interface AdvertisingIdSource {

    fun observeId(): Observable<String>
}
