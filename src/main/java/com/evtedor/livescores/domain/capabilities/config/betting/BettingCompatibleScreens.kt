package com.evtedor.livescores.domain.capabilities.config.betting

import androidx.annotation.Keep
import app.core.di.content.match.config.page.PageType

/**
 * The screens on which betting content may be shown; empty when the configuration names none.
 */
@Keep
data class BettingCompatibleScreens(val screens: Set<PageType> = setOf())
