/*
 * With every default taken, the result is a NONE page, a NONE type and an empty region.
 */
package consent.model

data class ConsentPageContent(
    val consentPage: ConsentPage = ConsentPage.NONE,
    val consentType: ConsentType = ConsentType.NONE,
    val region: String = ""
)
