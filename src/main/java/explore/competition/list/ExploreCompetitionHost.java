/*
 * Empty interface; the fragment implements it and passes itself to the adapter.
 */
package explore.competition.list;

public interface ExploreCompetitionHost {

}
