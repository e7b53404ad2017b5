/*
 * Presenter contract for the entity news screen, bound to EntityNewsView.
 */
package app.feed.reload

import app.core.mvp.Presenter

interface EntityNewsPresenter : Presenter<EntityNewsView>
