/*
 * Declares an empty interface, with no members, that BettingConverterImpl implements.
 */
package app.betting.converter

interface BettingConverter {
}
