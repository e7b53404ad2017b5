/*
 * Marker type for click receivers given to the form row adapters.
 */
package app.match.basket.delegates;

public interface FormClickListener {
}
