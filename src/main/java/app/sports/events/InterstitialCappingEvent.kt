/*
 * Pairs an AdEventType with an optional cap amount held as text; both properties are mutable.
 */
package app.sports.events

data class InterstitialCappingEvent(var event : AdEventType, var capAmount : String?)
