package app.core.mvp

/**
 * Keeps the attached view and runs actions on it only while a view is attached.
 **/
abstract class BaseViewAttacher<View : Any?> : ViewAttacher<View> {

  private var view: View? = null

  /**
   * The view is read once into a local, so the action receives a non-null view. When nothing is
   * attached, the action is silently dropped.
   */
  fun runIfAttached(action: (View) -> Unit) {
    val view = this.view ?: return
    action(view)
  }

  override fun attachView(view: View) {
    this.view = view
  }

  override fun detachView() {
    view = null
  }
}
