package app.data.module

/**
 * Declares an empty class with no members or behaviour.
 */
class DataModule
