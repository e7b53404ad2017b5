/*
 * Base presenter for detail screens; subclasses must supply refresh.
 */
package app.matchdetail.screen

import app.core.mvp.BasePresenter

abstract class DetailScreenPresenter: BasePresenter<DetailScreenView>() {

    abstract fun refresh()
}
