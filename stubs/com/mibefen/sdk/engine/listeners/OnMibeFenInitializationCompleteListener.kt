// Stand-in for com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener of the
// MibeFen SDK (not served by Maven).
package com.mibefen.sdk.engine.listeners

import com.mibefen.sdk.engine.InitializationFailureReason

interface OnMibeFenInitializationCompleteListener {
    fun onSuccess()
    fun onFailure(reason: InitializationFailureReason)
}
