/*
 * Applies a scheduled text to the info switcher and then clears the fragment's isScoreScheduled
 * flag.
 */
package app.match.paper.content;

import java.util.Objects;

public final class TitleUpdateTask implements Runnable {
    public final MatchFragment fragment;
    public final Boolean flag;
    public final String text;

    public TitleUpdateTask(MatchFragment matchFragment, Boolean bool, String str) {
        this.fragment = matchFragment;
        this.flag = bool;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MatchFragment matchFragment = this.fragment;
        Boolean bool = this.flag;
        String str = this.text;
        Objects.requireNonNull(matchFragment);
        // TRUE replaces the current text with no animation. FALSE shows the text in the next view,
        // using the switcher's animations.
        if (bool.booleanValue()) {
            matchFragment.infoSwitcher.setCurrentText(str);
        } else {
            matchFragment.infoSwitcher.setText(str);
        }
        // Cleared after the text is applied, which lets TeamSelectClickListener act on clicks
        // again.
        matchFragment.isScoreScheduled = false;
    }
}
