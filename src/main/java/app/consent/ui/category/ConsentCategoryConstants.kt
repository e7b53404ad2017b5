/*
 * Declares an empty class with no members or state.
 */
package app.consent.ui.category

class ConsentCategoryConstants
