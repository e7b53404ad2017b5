/*
 * Reports the device's API level, read once when the instance is created.
 */
package app.update.listener

import android.os.Build

class SdkVersion : SdkVersionProvider {
    override val sdkInt: Int = Build.VERSION.SDK_INT
}
