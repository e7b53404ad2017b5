/*
 * Forwards a click on a title row view to its holder's ItemClickListener, passing the TitleRow the
 * holder currently shows.
 */
package app.presentation.titlerow.click;

import android.view.View;

import app.ui.adapter.ItemClickListener;

import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;

public final class TitleRowClickListener implements View.OnClickListener {
    public final TitleViewHolder viewHolder;

    public TitleRowClickListener(TitleViewHolder titleViewHolder) {
        this.viewHolder = titleViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TitleViewHolder holder = viewHolder;
        // The row and the listener are read at click time, so a later rebinding of the holder
        // takes effect, and a missing row or listener makes the click a no-op.
        TitleRow titleRow = holder.getCurrentRow();
        if (titleRow != null) {
            ItemClickListener listener = holder.getListener();
            if (listener != null) {
                listener.onItemClick(titleRow);
            }
        }
    }
}
