/*
 * Empty marker interface; BasketOddsFragment implements it and passes itself to odd rows.
 */
package app.basketball.odds.paper;

public interface BasketOddsMarker {
}
