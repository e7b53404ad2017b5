/*
 * Single-method callback that receives a PlayerInfo and can be written as a Kotlin lambda.
 */
package p.haeg.ads

fun interface PlayerInfoListener {
    fun onPlayerInfo(playerInfo: PlayerInfo)
}
