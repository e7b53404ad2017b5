package app.socket;

/**
 * Socket callback that pushes DISCONNECTED to the connection-state subject and logs it.
 */
public final class DisconnectedListener implements k.b.c.a_2.a_3 {
    public final SocketManager owner;

    public DisconnectedListener(SocketManager owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object[] args) {
        SocketManager socketManager = this.owner;
        // Publishes before logging, and the event arguments are ignored.
        socketManager.connectionStatePublisher.c(ConnectionState.DISCONNECTED);
        socketManager.debugLogger.loadAd("Socket::Matches Connection State", "DISCONNECTED");
    }
}
