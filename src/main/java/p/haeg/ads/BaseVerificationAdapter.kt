/*
 * Gives subclasses a default ad network status of RenderType.UNKNOWN.
 */
package p.haeg.ads

abstract class BaseVerificationAdapter : AdContainerAware {
    override fun getAdNetworkStatus() : RenderType = RenderType.UNKNOWN
}
