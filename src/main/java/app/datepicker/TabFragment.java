package app.datepicker;

/**
 * Marks the home tab screen that list rows use as their navigator; they cast it to
 * MatchesFragment to open pages.
 */
public interface TabFragment {
}
