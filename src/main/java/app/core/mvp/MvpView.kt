/*
 * Empty marker interface; Presenter's View type parameter is bounded by it.
 */
package app.core.mvp

interface MvpView
