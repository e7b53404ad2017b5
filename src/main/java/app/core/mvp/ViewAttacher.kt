/*
 * Contract to attach a view and later clear it; it is contravariant in View.
 */
package app.core.mvp

interface ViewAttacher<in View> {

  fun attachView(view: View)

  fun detachView()
}
