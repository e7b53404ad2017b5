/*
 * Empty class with no members or behaviour.
 */
package app.feature.live

class LiveTvModule
