/*
 * List adapter for the category screen that registers the category and sub category delegates it
 * is given, skipping any passed as null.
 */
package app.consent.screen.category

import app.consent.category.adapter.ConsentCategoryAdapter
import app.consent.subcategory.adapter.SubCategoryAdapter
import app.ui.adapter.DiffListAdapter

class CategoryAdapterDelegates(
    categoryAdapter: ConsentCategoryAdapter? = null,
    subCategoryAdapter: SubCategoryAdapter? = null
) : DiffListAdapter() {

    init {
        categoryAdapter?.let {
            delegates.addDelegate(it)
        }

        subCategoryAdapter?.let {
            delegates.addDelegate(it)
        }
    }
}
