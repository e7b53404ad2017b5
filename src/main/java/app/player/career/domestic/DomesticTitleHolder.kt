/*
 * Holds a title delegate as a read-only property, with no behaviour.
 */
package app.player.career.domestic

import player.title.adapter.PlayerTitleDelegate

class DomesticTitleHolder(val playerTitleDelegateAdapter: PlayerTitleDelegate)
