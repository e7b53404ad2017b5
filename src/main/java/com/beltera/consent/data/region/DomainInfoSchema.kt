package com.beltera.consent.data.region

/**
 * Domain info of the consent SDK; the rule name is the region the consent rules were chosen for.
 */
data class DomainInfoSchema(val ruleDetailsSchema: RuleDetailsSchema? = null) {

    /**
     * The name is null when the SDK data holds no rule details or no name.
     */
    data class RuleDetailsSchema(val name: String? = null)
}
