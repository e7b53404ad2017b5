/*
 * Wraps one AdsMpuDelegate and exposes it read-only as mpuAdapter.
 */
package app.feed.reload

import ads.mpu.adapter.AdsMpuDelegate

class MpuDelegateHolder(mpuDelegateAdapter: AdsMpuDelegate) {

    val mpuAdapter: AdsMpuDelegate = mpuDelegateAdapter

}
