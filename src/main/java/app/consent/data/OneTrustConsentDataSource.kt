/*
 * Turns the OneTrust SDK's JSON data into consent screen schemas. Each SDK object is stringified,
 * parsed by the preference reader and wrapped in invokeOrNull, so any exception from the SDK or
 * the parse yields null instead of propagating. The main screen schema is then post-processed to
 * fill in its partners text.
 */
package app.consent.data

import app.storage.PreferenceReader
import com.beltera.consent.data.region.DomainInfoSchema
import com.beltera.consent.presentation.category.model.CategoryScreenSchema
import com.beltera.consent.presentation.main.model.MainScreenSchema
import com.beltera.consent.presentation.subcategory.model.SubCategorySwitchTitleSchema
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class OneTrustConsentDataSource(
    private val oneTrustSdk: OTPublishersHeadlessSDK,
    internal val jsonReader: PreferenceReader,
) : ConsentDataSource {

    /**
     * The partners description is a JSON string array parsed by PartnersParser; ["A","B"] becomes
     * "A, B", and a failed parse sets partners to null.
     */
    override fun getMainScreenSchema(): MainScreenSchema? {
        return invokeOrNull { jsonReader.read(oneTrustSdk.bannerData.toString(), MainScreenSchema::class.java) }
            ?.let { schema ->
                schema.copy(
                    partners = invokeOrNull(
                        PartnersParser(
                            owner = this,
                            partnersDescription = schema.partnersDescription
                                .orEmpty()
                        )
                    )
                        ?.joinToString(separator = ", ")
                )
            }
    }

    override fun getSubCategorySwitchTitleSchema(): SubCategorySwitchTitleSchema? {
        return invokeOrNull { jsonReader.read(oneTrustSdk.commonData.toString(), SubCategorySwitchTitleSchema::class.java) }
    }

    override fun getCategoryScreenSchema(): CategoryScreenSchema? {
        return invokeOrNull { jsonReader.read(oneTrustSdk.preferenceCenterData.toString(), CategoryScreenSchema::class.java) }
    }

    /**
     * Empty string when parsing fails or the rule details or their name is null.
     */
    override fun getRegion(): String {
        return invokeOrNull {
            jsonReader.read(oneTrustSdk.domainInfo.toString(), DomainInfoSchema::class.java)
        }?.ruleDetailsSchema?.name.orEmpty()
    }

    // Returns null when the block throws.
    fun <T> invokeOrNull(block: () -> T): T? = try {
        block.invoke()
    } catch (e: Exception) {
        // Only Exception subclasses are swallowed; Errors still propagate.
        null
    }

}
