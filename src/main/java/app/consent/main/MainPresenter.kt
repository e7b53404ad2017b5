/*
 * Landing-screen presenter contract combining screen lifecycle callbacks with MainView attachment.
 */
package app.consent.main

import app.core.mvp.ScreenLifecycle
import app.core.mvp.ViewAttacher

internal interface MainPresenter : ScreenLifecycle, ViewAttacher<MainView>
