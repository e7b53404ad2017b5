/*
 * Immutable holder for a single DaznApi client, set once in the constructor.
 */
package app.content.mapper2;

import app.api.football.DaznApi;

public class BettingClientHolder {
    public final DaznApi client;

    public BettingClientHolder(DaznApi client) {
        this.client = client;
    }
}
