/*
 * A click callback that does nothing. SwipeTouchListener uses it as its default, so an unset click
 * is ignored.
 */
package app.news.prompt

object DefaultClickAction : () -> Unit {

    override fun invoke() {
    }

}
