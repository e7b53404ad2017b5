/*
 * RxJava consumer that ignores the value it receives, writes its text into the fragment's
 * half-time TextSwitcher, and then clears the pending flag so taps are handled again.
 */
package app.basketball.odds;

import android.widget.TextSwitcher;

import io.reactivex.functions.Consumer;

public final class HalfTimeTextUpdater implements Consumer {
    public final boolean current;
    public final BasketMatchFragment fragment;
    public final String text;

    @Override
    public final void accept(Object obj) {
        // True uses setCurrentText, which replaces the shown text without animation. False uses
        // setText, which animates to the switcher's next view.
        if (current) {
            TextSwitcher switcher = fragment.halfTimeInfoText;
            switcher.setCurrentText(text);
        } else {
            TextSwitcher switcher = fragment.halfTimeInfoText;
            switcher.setText(text);
        }
        fragment.setHalfTimeUpdatePending(false);
    }

    public HalfTimeTextUpdater(boolean current, BasketMatchFragment basketMatchFragment, String text) {
        this.current = current;
        this.fragment = basketMatchFragment;
        this.text = text;
    }
}
