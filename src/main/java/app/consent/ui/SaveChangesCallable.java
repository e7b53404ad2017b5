/*
 * Wraps a batch of purpose changes as a Callable for the consent manager. When run, it writes each
 * change's consent and legitInterest values to the SDK, saves once with a fixed label, then
 * publishes the categories of all changes on the manager's update stream.
 */
package app.consent.ui;

import app.consent.ui.category.PurposeUpdateChange;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Observer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SaveChangesCallable implements Callable {
  public final OneTrustConsentManager consentController;
  public final List<PurposeUpdateChange> changes;

  /** Applies each purpose change to the SDK, saves it and publishes the changed categories. */
  @Override
  public final Object call() {
    OneTrustConsentManager consentController = this.consentController;
    for (PurposeUpdateChange change : changes) {
      Boolean consent = change.consent;
      // A null value means that field is left as it is, so the SDK is not called for it; a change
      // with both values null still shows up in the published list.
      if (consent != null) {
        consentController.sdk.updatePurposeConsent(change.category.id, consent.booleanValue());
      }
      Boolean legitInterest = change.legitInterest;
      if (legitInterest != null) {
        consentController.sdk.updatePurposeLegitInterest(change.category.id, legitInterest);
      }
    }
    // One save after the loop records every update together, and it runs even when changes is
    // empty.
    consentController.sdk.saveConsent("Preference Center - Confirm");
    Observer categoryUpdates = consentController.categoryUpdates;
    // The list is sized to the number of changes; duplicates are kept, so two changes for one
    // category publish it twice.
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(changes, 10));
    for (PurposeUpdateChange change : changes) {
      list.add(change.category);
    }
    categoryUpdates.onNext(list);
    return Unit.INSTANCE;
  }

  public SaveChangesCallable(OneTrustConsentManager consentController, List<PurposeUpdateChange> changes) {
    this.consentController = consentController;
    this.changes = changes;
  }
}
