/*
 * Forwards a click on the back control of a ContactInfoFragment to that fragment's interaction
 * listener as a back press, and does nothing while no listener is set.
 */
package app.favorites.back;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickListener implements View.OnClickListener {
    public final ContactInfoFragment host;

    @Override
    public final void onClick(View view) {
        ContactInfoFragment contactInfoFragment = this.host;
        int i = ContactInfoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(contactInfoFragment, "this$0");
        ContactInfoFragment.OnContactInfoInteractionListener onContactInfoInteractionListener = contactInfoFragment.listener;
        // The listener is read at click time, so a listener attached or removed after this object
        // is built is still honoured.
        if (onContactInfoInteractionListener != null) {
            onContactInfoInteractionListener.onBackPressed();
        }
    }

    public BackButtonClickListener(ContactInfoFragment contactInfoFragment) {
        this.host = contactInfoFragment;
    }
}
