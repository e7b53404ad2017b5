/*
 * Holds the remote config fetch throttle, one hour expressed as 3600 seconds.
 */
package app.remoteconfig

import java.util.concurrent.TimeUnit

object RemoteConfigTimeConstants {

    val REMOTE_CONFIG_FETCH_THROTTLE_IN_SECONDS: Long = TimeUnit.HOURS.toSeconds(1)
}
