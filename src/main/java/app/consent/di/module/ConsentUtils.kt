/*
 * Internal class with no members or behaviour.
 */
package app.consent.di.module

internal class ConsentUtils
