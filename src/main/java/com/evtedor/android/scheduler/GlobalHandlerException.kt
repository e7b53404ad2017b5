package com.evtedor.android.scheduler

/**
 * Wraps an error that reached RxJava's global error handler, so such reports can be told apart
 * from errors logged where they were subscribed.
 */
class GlobalHandlerException(cause: Throwable) : RuntimeException(cause)
