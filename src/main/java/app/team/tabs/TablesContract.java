/*
 * An empty marker interface, implemented by TablesFragment.
 */
package app.team.tabs;

public interface TablesContract {
}
