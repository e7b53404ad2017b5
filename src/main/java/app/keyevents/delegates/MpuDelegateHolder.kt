/*
 * Carries one AdsMpuDelegate as a read-only property, with no other state.
 */
package app.keyevents.delegates

import ads.mpu.adapter.AdsMpuDelegate

class MpuDelegateHolder(val mpuDelegateAdapter: AdsMpuDelegate)
