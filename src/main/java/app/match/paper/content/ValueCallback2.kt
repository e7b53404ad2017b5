package app.match.paper.content

/**
 * Single-method callback taking a value of type T.
 */
interface ValueCallback2<T> {
    fun accept(value: T)
}
