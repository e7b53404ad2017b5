/*
 * An empty marker interface; the row adapters hold the fragment through this type.
 */
package basketball.team.matches;

public interface TeamMatchRowItem {}
