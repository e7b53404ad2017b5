/*
 * Marker type with no methods; both row holders cast it to PaperHeadToHeadFragment.
 */
package ui.headtohead.paper;

public interface HeadToHeadCallback {

}
