/*
 * Empty marker type; TopPlayersAdapter passes its implementor to the value delegate.
 */
package app.betting.ads;

public interface TopPlayersScreen {}
