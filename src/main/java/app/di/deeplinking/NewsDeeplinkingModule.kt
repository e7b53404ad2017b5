package app.di.deeplinking

/**
 * The module of the news deep links (NewsDeeplinkingProvider, VbzNewsConfigFactory); it holds no
 * state.
 */
class NewsDeeplinkingModule
