package app.consent.category.adapter

/**
 * Carries no state or behaviour.
 */
class CategoryPlaceholder
