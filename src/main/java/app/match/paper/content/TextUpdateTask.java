/*
 * Hands a pending text change to the UI thread as a TitleUpdateTask and passes the flag and text
 * on unchanged.
 */
package app.match.paper.content;

public final class TextUpdateTask implements Runnable {
    public final MatchFragment fragment;
    public final Boolean flag;
    public final String text;

    @Override // java.lang.Runnable
    public final void run() {
        MatchFragment matchFragment = this.fragment;
        Boolean bool = this.flag;
        String str = this.text;
        // Skipped once the fragment is no longer added, since requireActivity would then throw.
        if (matchFragment.isAdded()) {
            matchFragment.requireActivity().runOnUiThread(new TitleUpdateTask(matchFragment, bool, str));
        }
    }

    public TextUpdateTask(MatchFragment matchFragment, Boolean bool, String str) {
        this.fragment = matchFragment;
        this.flag = bool;
        this.text = str;
    }
}
