/*
 * Builds native Open Measurement (OMID) ad sessions. OmidAdSessionFactory reads the partner name,
 * verification URL, vendor key and parameters from string resources, and the OM SDK script from a
 * raw resource. It then combines them with the caller's customData and creativeType into an
 * AdSession. The verification URL is parsed once, at construction; everything else is read again
 * on each createSession call.
 */
package app.ads.omid

import android.content.Context
import app.session.AppSession
import com.nornera.dependency.ads.R
import com.iab.omid.library.footballcocom1.Omid
import com.iab.omid.library.footballcocom1.adsession.AdSession
import com.iab.omid.library.footballcocom1.adsession.AdSessionConfiguration
import com.iab.omid.library.footballcocom1.adsession.AdSessionContext
import com.iab.omid.library.footballcocom1.adsession.CreativeType
import com.iab.omid.library.footballcocom1.adsession.ImpressionType
import com.iab.omid.library.footballcocom1.adsession.Owner
import com.iab.omid.library.footballcocom1.adsession.Partner
import com.iab.omid.library.footballcocom1.adsession.VerificationScriptResource
import java.net.URL

interface AdSessionFactory {

    fun createSession(
            customData: String,
            creativeType: CreativeType
    ): AdSession

    class OmidAdSessionFactory(
            private val context: Context,
            private val applicationManager: AppSession
    ) : AdSessionFactory {
        /**
         * Parsed when the factory is built, so a malformed resource string makes the constructor
         * throw MalformedURLException.
         */
        private val verificationUrl = URL(context.getString(R.string.iab_verification_url))

        override fun createSession(
                customData: String,
                creativeType: CreativeType
        ): AdSession {
            // Activates the SDK with the application context on every call, before any
            // configuration or session object is created.
            Omid.activate(context.applicationContext)

            // AUDIO creatives count impressions as audible; every other type counts them as
            // viewable.
            val impressionType =
                    if (creativeType == CreativeType.AUDIO) ImpressionType.AUDIBLE else ImpressionType.VIEWABLE
            // HTML_DISPLAY and NATIVE_DISPLAY get no media events owner, and every other type gets
            // NATIVE. The impression owner is always NATIVE.
            val mediaEventsOwner =
                    if (creativeType == CreativeType.HTML_DISPLAY || creativeType == CreativeType.NATIVE_DISPLAY) Owner.NONE else Owner.NATIVE
            val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                    creativeType,
                    impressionType,
                    Owner.NATIVE,
                    mediaEventsOwner,
                    false
            )
            val partnerName = context.getString(R.string.iab_partner_name)
            val partner = Partner.createPartner(partnerName, applicationManager.appName)

            // The script is read in one read() into a buffer sized by available(), and length is
            // the number of bytes that call returned.
            val omsdkJsStream = context.resources.openRawResource(R.raw.omsdk_v1)
            val buffer = ByteArray(omsdkJsStream.available())
            val length = omsdkJsStream.read(buffer)
            val omsdkJsString = String(buffer, 0, length)

            val verificationParameters = context.getString(R.string.iab_verification_parameters)
            // If the parameters string is empty, the resource is created from the URL alone.
            // Otherwise the vendor key string and the parameters are added.
            val verificationScriptResources = listOf(
                    if (verificationParameters.isEmpty()) VerificationScriptResource.createVerificationScriptResourceWithoutParameters(verificationUrl)
                    else VerificationScriptResource.createVerificationScriptResourceWithParameters(context.getString(R.string.iab_vendor_key), verificationUrl, verificationParameters)
            )
            val adSessionContext = AdSessionContext.createNativeAdSessionContext(
                    partner,
                    omsdkJsString,
                    verificationScriptResources,
                    null,
                    customData
            )
            return AdSession.createAdSession(adSessionConfiguration, adSessionContext)
        }
    }
}
