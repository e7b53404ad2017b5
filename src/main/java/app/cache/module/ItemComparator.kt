package app.cache.module

/**
 * Compares two models of the same type for equality.
 */
interface ItemComparator<Model> {
    /**
     * Indicates whether some other model is "equal to" this one.
     */
    fun areEqual(oldItem: Model, newItem: Model): Boolean
}
