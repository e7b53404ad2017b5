/*
 * Bundles a category identifier provider and an authentication checker into one object.
 */
package app.consent.ui

import app.consent.categories.CategoryIdentifierProvider
import app.di.instance.AuthenticationChecker

class ConsentDependencies(
    val categoryIdentifierProvider: CategoryIdentifierProvider,
    val authenticationChecker: AuthenticationChecker
)
