/*
 * Recycler adapter for the competition list, built on DiffListAdapter. Its constructor registers
 * the item delegates in order: the StringHelpers hook, then the shadow spacer, then the
 * competition row delegate, which gets the host and the area.
 */
package explore.competition.list;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.space.adapter.SpaceShadowAdapter;
import app.explore.autocomplete.delegate.ExploreCompetitionDelegate;
import app.ui.adapter.DiffListAdapter;
import app.helpers.StringHelpers;

public class ExploreCompetitionAdapter extends DiffListAdapter {

    public ExploreCompetitionAdapter(ExploreCompetitionHost host,
                                     AreaContent area) {
        super();

        StringHelpers.registerActionHandler(delegates);

        delegates.addDelegate(new SpaceShadowAdapter());

        delegates.addDelegate(new ExploreCompetitionDelegate(
                host,
                area
        ));
    }

}
