/*
 * Kinds of ad container a factory can build: banner or MPU.
 */
package app.ads.view

enum class AdViewType {
    BANNER,
    MPU
}
