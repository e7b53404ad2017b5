/*
 * Contract for choosing a DeeplinkHandler for an incoming deeplink Uri.
 */
package app.deeplink.routes

import android.net.Uri
import app.di.factory.DeeplinkHandler

interface DeeplinkHandlerFactory {
    fun createHandler(uri: Uri): DeeplinkHandler

}
