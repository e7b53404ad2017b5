package app.consent.model.category

import app.consent.model2.LegalBasis

/**
 * A copy of the category with the value of one legal basis changed and everything else kept.
 */
fun OneTrustCategoryDisplayableItem.withValue(type: LegalBasis, isChecked: Boolean): OneTrustCategoryDisplayableItem =
    when (type) {
        // copy keeps the other basis as it is. The when must stay exhaustive, so a new LegalBasis
        // value needs its own branch.
        LegalBasis.CONSENT -> copy(isConsentGiven = isChecked)
        LegalBasis.LEGIT_INTEREST -> copy(isLegitimateInterestGiven = isChecked)
    }
