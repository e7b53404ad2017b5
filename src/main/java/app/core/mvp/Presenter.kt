/*
 * Presenter contract: it receives an MvpView subtype, then gets pause, resume and destroy calls.
 */
package app.core.mvp

interface Presenter<in View : MvpView> {
  fun attachView(view: View)
  fun pause()
  fun resume()
  fun destroy()
}
