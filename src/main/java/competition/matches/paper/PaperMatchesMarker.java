/*
 * Empty marker interface; PaperMatchesFragment implements it and passes itself to the row
 * delegates.
 */
package competition.matches.paper;

public interface PaperMatchesMarker {
}
