/*
 * Declares an empty abstract base class with no members of its own.
 */
package app.analytics.base

abstract class AnalyticsBase
