package app.config.di

/**
 * Holds no members and has no behaviour; it only keeps this package present.
 */
internal class EmptyPlaceholder
