/*
 * Builds the list adapter for one area's competitions by registering two row delegates: an empty
 * spacer row and a competition row bound to the host and the area.
 */
package h.n.i.b2.d.onboarding.list;

import app.onboarding.list.CompetitionListHost;
import app.ui.adapter.DiffListAdapter;
import app.explore.autocomplete.delegate.ExploreCompetitionDelegate;
import app.space.adapter.BlackEmptyAdapter;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public class CompetitionAdapterBuilder extends DiffListAdapter {

    public CompetitionAdapterBuilder(CompetitionListHost listener, AreaContent area){
        delegates.addDelegate(new BlackEmptyAdapter());
        delegates.addDelegate(new ExploreCompetitionDelegate(listener, area));
    }
}
