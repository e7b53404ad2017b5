/*
 * A left-swipe callback that does nothing. SwipeTouchListener uses it as its default, so an unset
 * left swipe is ignored.
 */
package app.news.prompt

object DefaultSwipeLeftAction : () -> Unit {

    override fun invoke() {
    }

}
