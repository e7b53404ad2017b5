package app.feed.list

import app.core.mvp.Presenter

/**
 * Presenter bound to a NewsPagerView.
 */
interface NewsPagerPresenter :
    Presenter<NewsPagerView>
