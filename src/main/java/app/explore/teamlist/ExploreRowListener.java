/*
 * Empty interface the fragment implements to hand itself to the adapter.
 */
package app.explore.teamlist;

public interface ExploreRowListener {
}
