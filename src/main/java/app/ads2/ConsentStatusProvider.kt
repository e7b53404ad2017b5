/*
 * Reports whether consent is given, plus an optional Country for the consent info.
 */
package app.ads2

import app.datetime.Country

interface ConsentStatusProvider {

    fun isConsentGiven(): Boolean

    fun getConsentInfo(): Country?
}
