/*
 * List adapter for the team form tab, with delegates for form match rows (which receive the
 * FormTag) and for blue divider rows, plus two handlers registered by StringHelpers.
 */
package basketball.team.form;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import basketball.match.form.row.FormMatchAdapter;
import dividers.row.BlueDividerAdapter;

public class FormAdapter extends DiffListAdapter {
    public FormAdapter(FormTag formTag) {
        this.delegates.addDelegate(new FormMatchAdapter(formTag));
        this.delegates.addDelegate(new BlueDividerAdapter());
        StringHelpers.registerActionHandler(this.delegates);
        StringHelpers.registerDefaultHandler(this.delegates);
    }
}
