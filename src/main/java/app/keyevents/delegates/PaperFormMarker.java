/*
 * Empty interface with no methods; PaperFormFragment implements it.
 */
package app.keyevents.delegates;

public interface PaperFormMarker {
}
