/*
 * Gson model holding the optional "matches" list of betting entries.
 */
package com.evtedor.livescores.data.entities.football.betting

import com.google.gson.annotations.SerializedName

data class Duello(@SerializedName("matches")
                  val matches: List<MatchBetting>? = null)
