/*
 * Item adapter for the commentary tab. It renders CommentaryRow items through CommentaryAdapter
 * and adds the two shared StringHelpers handlers.
 */
package commentary;

import app.helpers.StringHelpers;
import commentary.row.CommentaryAdapter;
import app.ui.adapter.DiffListAdapter;

public class CommentaryModule extends DiffListAdapter {
    public CommentaryModule() {
        delegates.addDelegate(new CommentaryAdapter());

        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
    }
}
