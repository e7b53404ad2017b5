/*
 * Empty interface that OverlayHost implements; it declares no members.
 */
package app.video.overlay

interface PlayerContract {

}
