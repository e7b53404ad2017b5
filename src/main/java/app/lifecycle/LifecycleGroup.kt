package app.lifecycle

/**
 * Marks a LifecycleExtension that fans calls out to other members.
 */
interface LifecycleGroup : LifecycleExtension
