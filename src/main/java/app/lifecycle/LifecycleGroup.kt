package app.lifecycle

/**
 * Marks a Lifecycle2 that fans calls out to other members.
 */
interface LifecycleGroup : Lifecycle2
