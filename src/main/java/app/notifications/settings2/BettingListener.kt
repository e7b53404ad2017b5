/*
 * Callback pair for toggling visibility and supplying a TitledSection.
 */
package app.notifications.settings2

import app.content.slot.TitledSection

interface BettingListener {

    fun setVisible(visible: Boolean)

    fun getBettingPartner(): TitledSection

}
