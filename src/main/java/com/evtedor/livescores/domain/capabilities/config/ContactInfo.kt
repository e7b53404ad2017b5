/*
 * Holds optional contact details from config, and lets callers check whether any of them is filled
 * in.
 */
package com.evtedor.livescores.domain.capabilities.config

import androidx.annotation.Keep

@Keep
data class ContactInfo(
        val enabled: Boolean? = false,
        val companyInfo: String? = null,
        val businessAddress: String? = null,
        val email: String? = null,
        val phoneNumber: String? = null
) {

    /**
     * True when at least one of the four text fields is non-null and non-empty. enabled is not
     * consulted, so email "" with phoneNumber "1" still gives true.
     */
    fun hasContent(): Boolean {

        if (companyInfo.isNullOrEmpty().not() || businessAddress.isNullOrEmpty().not()
                || email.isNullOrEmpty().not() || phoneNumber.isNullOrEmpty().not()) {

            return true
        }
        return false
    }
}
