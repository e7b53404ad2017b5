/*
 * Holds a title delegate as a read-only property, with no behaviour.
 */
package app.player.career.coach

import player.title.adapter.PlayerTitleDelegate

class CoachCareerTitleHolder(val playerTitleDelegateAdapter: PlayerTitleDelegate)
