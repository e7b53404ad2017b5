/*
 * Holds the geometry of a fast-scroll thumb beside a ListView and maps touches to sections. The
 * constructor reads the screen density and, when the list's adapter implements SectionIndexer,
 * takes its sections. thumbBounds is not set here, so it must be assigned before containsPoint or
 * getSectionIndexForY is called.
 */
package app.tooltip2;

import android.content.Context;
import android.graphics.RectF;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

public class SectionFastScroller {
    public Context context;
    public RectF thumbBounds;
    public float density;

    public float scaledDensity;
    public float thumbWidth;
    public float margin;
    public float gap;
    public int sectionIndex = -1;
    public boolean scrolling = false;
    public int touchStartX;
    public int touchStartY;
    public ListView listView = null;
    public SectionIndexer sectionIndexer = null;
    public String[] sections = null;

    public SectionFastScroller(Context context, ListView listView)
    {
        this.context = context;
        this.density =
                this.context.getResources().getDisplayMetrics().density;
        this.scaledDensity =
                this.context.getResources().getDisplayMetrics().scaledDensity;
        this.listView = listView;
        ListAdapter adapter = this.listView.getAdapter();
        if (adapter instanceof SectionIndexer)
        {
            this.sectionIndexer = (SectionIndexer) adapter;
            // getSections returns Object[], and this cast throws unless the adapter actually built
            // a String[].
            this.sections =
                    (String[]) this.sectionIndexer.getSections();
        }

        // Sizes are in dp: at density 2, thumbWidth is 36 px and margin and gap are 10 px each.
        thumbWidth = 18 * density;
        margin = gap = 5 * density;
    }

    public boolean containsPoint(float x, float y)
    {
        // Only the left edge bounds x, so any point at or right of it within the vertical span
        // counts.
        if (x >= thumbBounds.left
                && y >= thumbBounds.top
                && y <= thumbBounds.top + thumbBounds.height())
            return true;
        return false;
    }

    public final int getSectionIndexForY(float y)
    {
        if (this.sections == null || this.sections.length == 0)
            return 0;

        if (y < thumbBounds.top + margin)
            return 0;

        if (y >=
                thumbBounds.top + thumbBounds.height()
                        - margin)
            return this.sections.length - 1;

        // Clamped above, then split evenly: top 100, height 420, margin 10 and 4 sections give 100
        // px per section, so y 260 maps to (260 - 100 - 10) / 100 = 1.5, truncated to 1.
        return (int) ((y - thumbBounds.top - margin)
                / ((thumbBounds.height() - margin * 2) / this.sections.length));
    }
}
