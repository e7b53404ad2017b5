/*
 * Empty marker type for row callbacks; the row delegate casts it back to the fragment.
 */
package app.ralnevex;

public interface CompetitionRowListener {
}
