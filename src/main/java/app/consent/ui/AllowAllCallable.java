/*
 * Wraps an allow-all consent save as a Callable for the consent manager; when run, it saves with a
 * fixed label, pushes a two-item category list to the manager's update stream and returns Kotlin's
 * Unit.
 */
package app.consent.ui;

import com.beltera.consent.presentation.common.model.CategoryIdentifier;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AllowAllCallable implements Callable {
  public final OneTrustConsentManager consentController;

  /** Saves consent for all purposes and publishes both known categories as changed. */
  @Override
  public final Object call() {
    OneTrustConsentManager consentController = this.consentController;
    consentController.sdk.saveConsent("Preference Center - Allow All");
    // Subscribers receive the secondary category first, then the primary one.
    List list = CollectionsKt.listOf(consentController.categoryIdentifierProvider.getSecondaryCategory(), consentController.categoryIdentifierProvider.getPrimaryCategory());
    // Publishing only after saveConsent returns means subscribers hear of the change once the save
    // call is done.
    consentController.categoryUpdates.onNext(list);
    return Unit.INSTANCE;
  }

  public AllowAllCallable(OneTrustConsentManager consentController) {
    this.consentController = consentController;
  }
}
