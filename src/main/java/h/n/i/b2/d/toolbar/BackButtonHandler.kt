/*
 * Declares setup and teardown of a back button on a root view with a click callback;
 * NoOpBackButtonHandler implements both with empty bodies, so choosing it leaves the view
 * untouched and never calls the callback.
 */
package h.n.i.b2.d.toolbar

import android.content.Context
import android.view.View

interface BackButtonHandler {
    fun setupBackButton(rootView: View, context: Context, onBackButtonClick: () -> Unit)

    fun teardownBackButton(rootView: View, context: Context, onBackButtonClick: () -> Unit)

    @SuppressWarnings("emptyfunctionblock")
    class NoOpBackButtonHandler : BackButtonHandler {

        override fun setupBackButton(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        }

        override fun teardownBackButton(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        }
    }
}
