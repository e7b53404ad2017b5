/*
 * Presenter with no behaviour of its own, bound to a plain MvpView.
 */
package app.sport.favorite.presenter

import app.core.mvp.BasePresenter
import app.core.mvp.MvpView

class EmptyFavoritePresenter : BasePresenter<MvpView>()
