package com.evtedor.livescores.data.entities.shared

import androidx.annotation.Keep

/**
 * Remote switch of the consent platform and the entry points that may show its banner. Every flag
 * defaults to false, so a missing or malformed configuration keeps the banner off.
 */
@Keep
data class CmpConfig(
    val isEnabled: Boolean = false,
    val showFromNormalLaunch: Boolean = false,
    val showFromPushNotification: Boolean = false,
    val showFromSmartBanners: Boolean = false,
    val showFromSeo: Boolean = false
)
