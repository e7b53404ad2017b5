package app.di.deeplinking

/**
 * The module of the news deep links (NewsDeeplinkHandlerFactory_Factory, VbzNewsConfigFactory); it holds no
 * state.
 */
class NewsDeeplinkingModule
