/*
 * Contract for the consent screens' data: three nullable screen schemas and a non-null region name
 * string.
 */
package app.consent.data

import com.beltera.consent.presentation.category.model.CategoryScreenSchema
import com.beltera.consent.presentation.main.model.MainScreenSchema
import com.beltera.consent.presentation.subcategory.model.SubCategorySwitchTitleSchema

interface ConsentDataSource {
    fun getMainScreenSchema(): MainScreenSchema?
    fun getSubCategorySwitchTitleSchema(): SubCategorySwitchTitleSchema?
    fun getCategoryScreenSchema(): CategoryScreenSchema?
    fun getRegion(): String
}
