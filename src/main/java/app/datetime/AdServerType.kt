/*
 * Declares three ad server kinds as enum constants: DFP, SEVEN_ONE_MEDIA and NONE.
 */
package app.datetime

enum class AdServerType {
    DFP, SEVEN_ONE_MEDIA, NONE
}
