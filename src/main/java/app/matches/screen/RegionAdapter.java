/*
 * List adapter for the region picker that registers divider, region and region header delegates;
 * only the region delegate receives the RegionParent passed in.
 */
package app.matches.screen;

import app.region.adapter.MatchRegionDelegate;
import app.region.adapter.MatchRegionHeaderDelegate;
import app.ui.adapter.DiffListAdapter;

import dividers.row.DividerAdapter;

public class RegionAdapter extends DiffListAdapter {
    public RegionAdapter(RegionParent regionParent) {
        this.delegates.addDelegate(new DividerAdapter());
        this.delegates.addDelegate(new MatchRegionDelegate(regionParent));
        this.delegates.addDelegate(new MatchRegionHeaderDelegate());
    }
}
