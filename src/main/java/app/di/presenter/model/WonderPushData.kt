/*
 * Models the "_wp" push payload as four read-only nullable strings that start out null. It has
 * hand-written equals, hashCode and toString, and each of them also covers an alert slot that is
 * always null.
 */
package app.di.presenter.model

import app.helpers.StringHelpers

class WonderPushData {

    val c: String? = null
    val type: String? = null
    val targetUrl: String? = null
    val n: String? = null

    /**
     * Compares the fields one by one, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WonderPushData) return false

        if (c != other.c) return false
        // The alert slot is never filled, so it always compares equal
        if (null != null) return false
        if (type != other.type) return false
        if (targetUrl != other.targetUrl) return false
        if (n != other.n) return false

        return true
    }

    /**
     * Example: when every field is null, each step yields 0, so the hash is 0.
     */
    override fun hashCode(): Int {
        var result = c?.hashCode() ?: 0
        // The alert slot adds 0, the hash used for null, and keeps the same multiply step as the
        // other fields.
        result = 31 * result + 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (targetUrl?.hashCode() ?: 0)
        result = 31 * result + (n?.hashCode() ?: 0)
        return result
    }

    /**
     * The alert slot always prints as "alert=null".
     */
    override fun toString(): String =
            StringHelpers.newBuilderFrom("WonderPushData(c=")
                    .append(c)
                    .append(", alert=")
                    .append(null as Any?)
                    .append(", type=")
                    .append(type)
                    .append(", targetUrl=")
                    .append(targetUrl)
                    .append(", n=")
                    .append(n)
                    .append(')')
                    .toString()
}
