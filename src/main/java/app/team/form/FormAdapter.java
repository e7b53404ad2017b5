/*
 * Sets up the row adapter for the team form tab: one delegate each for the scored/conceded header
 * row, the match rows (given the FormScreen) and the blue divider, then two StringHelpers
 * handlers.
 */
package app.team.form;

import app.team.form.row.FormRowDelegate;
import app.form.rows.FormMatchDelegate;
import dividers.row.BlueDividerAdapter;
import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;

public class FormAdapter extends DiffListAdapter {
    public FormAdapter(final FormScreen form) {
        this.delegates.addDelegate(new FormRowDelegate());
        this.delegates.addDelegate(new FormMatchDelegate(form));
        this.delegates.addDelegate(new BlueDividerAdapter());
        StringHelpers.registerActionHandler(this.delegates);
        StringHelpers.registerDefaultHandler(this.delegates);
    }
}
