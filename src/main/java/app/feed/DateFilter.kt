/*
 * Supplies match sources with their order argument; DEFAULT passes null, meaning no filter.
 */
package app.feed

enum class DateFilter(val filter: String?) {
    DEFAULT(null),
    DATE("date");

}
