package app.consent.categories

import com.beltera.consent.presentation.common.model.CategoryIdentifier

/**
 * Supplies the category identifiers the consent presenters check and update.
 */
interface CategoryIdentifierProvider {

    fun getSocialMediaIdentifier(): CategoryIdentifier

    /**
     * Identifier for the targeting cookies category.
     */
    fun getTargetingIdentifier(): CategoryIdentifier

    /**
     * Every category the app asks consent for, as granted together by accept all.
     */
    fun getCategoryIdentifiers(): List<CategoryIdentifier>
}
