/*
 * Joins ScreenLifecycle with ViewAttacher of Any into one type and adds nothing.
 */
package app.ui.editorial.item

import app.core.mvp.ScreenLifecycle
import app.core.mvp.ViewAttacher

interface EditorialItem : ScreenLifecycle, ViewAttacher<Any>
