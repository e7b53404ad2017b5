/*
 * Marker interface with no methods, implemented by TableFragment.
 */
package basketball.team.table;

public interface TableListener {
}
