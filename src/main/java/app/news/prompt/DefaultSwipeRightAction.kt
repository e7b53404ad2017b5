/*
 * A right-swipe callback that does nothing. SwipeTouchListener uses it as its default, so an unset
 * right swipe is ignored.
 */
package app.news.prompt

object DefaultSwipeRightAction : () -> Unit {

    override fun invoke() {
    }

}
