/*
 * Supplies fixed string identifiers for the social media and targeting categories, and the full
 * list holds exactly those two, social media first.
 */
package app.consent.categories

import com.beltera.consent.presentation.common.model.CategoryIdentifier

class DefaultCategoryIdentifierProvider : CategoryIdentifierProvider {

    override fun getSocialMediaIdentifier(): CategoryIdentifier = CategoryIdentifier("C0005")

    override fun getTargetingIdentifier(): CategoryIdentifier = CategoryIdentifier("C0004")

    override fun getCategoryIdentifiers(): List<CategoryIdentifier> = listOf(getSocialMediaIdentifier(), getTargetingIdentifier())
}
