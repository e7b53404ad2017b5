/*
 * Wraps a single MPU ad delegate so it can be handed around as one value.
 */
package app.match.basket.delegates

import ads.mpu.adapter.AdsMpuDelegate

class MpuDelegateHolder(
    val mpuDelegateAdapter: AdsMpuDelegate)
