package app.di.bottomnav

/**
 * Declares an empty class without any members or behaviour.
 */
class AnalyticsCoreModule
