package app.di.deeplinking

/**
 * The module of the news deep links (NewsDeeplinkHandlerFactory_Factory,
 * NewsDeeplinkingStartingFragment_Factory); it holds no state.
 */
class NewsDeeplinkingModule
