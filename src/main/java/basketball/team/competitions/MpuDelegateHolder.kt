/*
 * Holds one AdsMpuDelegate in a read-only property.
 */
package basketball.team.competitions

import ads.mpu.adapter.AdsMpuDelegate

class MpuDelegateHolder(
    val mpuDelegateAdapter: AdsMpuDelegate
)
