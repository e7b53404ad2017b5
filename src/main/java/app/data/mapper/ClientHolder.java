/*
 * Holds the socket API client that SocketRequest is built around.
 */
package app.data.mapper;

import app.api.football.SocketApi;

public class ClientHolder {
    public SocketApi client;

    public ClientHolder(SocketApi socketApi) {
        this.client = socketApi;
    }
}
