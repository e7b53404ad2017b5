/*
 * Gives AdViewHolder subclasses UNKNOWN as their default render status.
 */
package p.haeg.ads

internal abstract class BaseSdkStatusProvider : AdViewHolder {
    override fun getUnknownStatus(): RenderType {
        return RenderType.UNKNOWN
    }
}
