package app.news.detail

import app.core.mvp.Presenter

/**
 * Adds no members; a news detail presenter is any presenter bound to NewsDetailView.
 */
interface NewsDetailContract : Presenter<NewsDetailView>
