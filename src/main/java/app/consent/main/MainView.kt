/*
 * Screen contract for closing the consent flow and rendering landing texts.
 */
package app.consent.main

import app.consent.main.model.MainScreenData

internal interface MainView {

    fun close()

    fun showScreenData(mainScreenData: MainScreenData)
}
