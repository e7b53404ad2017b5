/*
 * Bundles screen lifecycle, view attaching and view data listening into one feature contract.
 */
package app.featureapi

import app.core.mvp.ScreenLifecycle
import app.core.mvp.ViewAttacher
import app.core.mvp.ViewDataListener

interface CompositeFeatureApi<in View> : ScreenLifecycle, ViewAttacher<View>, ViewDataListener
