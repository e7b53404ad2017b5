/*
 * Holds a player's starting mute state, whether muting worked, the duration and the video URL.
 * Equality, hashing and text all cover these four fields. duration defaults to -1 and videoUrl to
 * null when they are not given.
 */
package p.haeg.ads

data class PlayerInfo(
    val initialPlaybackState: MuteState,
    val wasAbleToMute: Boolean,
    val duration: Long = -1,
    val videoUrl: String? = null
) {
    // Equals function
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerInfo

        if (initialPlaybackState != other.initialPlaybackState) return false
        if (wasAbleToMute != other.wasAbleToMute) return false
        if (duration != other.duration) return false
        if (videoUrl != other.videoUrl) return false

        return true
    }

    // HashCode function
    override fun hashCode(): Int {
        var result = initialPlaybackState.hashCode()
        // The Boolean adds 1 or 0. Each step multiplies by 31, so the order of the fields changes
        // the hash.
        result = 31 * result + (if (wasAbleToMute) 1 else 0)
        result = 31 * result + duration.hashCode()
        // A null videoUrl adds 0, which keeps its hash consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        return result
    }

    // toString function
    override fun toString(): String {
        return "PlayerInfo(initialPlaybackState=$initialPlaybackState, wasAbleToMute=$wasAbleToMute, duration=$duration, videoUrl=$videoUrl)"
    }
}
