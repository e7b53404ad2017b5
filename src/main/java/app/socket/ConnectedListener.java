/*
 * Socket listener that ignores its arguments; it pushes CONNECTED to the owner's connection-state
 * publisher and then logs that state through the owner's debug logger.
 */
package app.socket;

public final class ConnectedListener implements io.socket.emitter.Emitter.Listener {
    public final SocketManager owner;

    public ConnectedListener(SocketManager owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object[] args) {
        SocketManager socketManager = this.owner;
        socketManager.connectionStatePublisher.onNext(ConnectionState.CONNECTED);
        socketManager.debugLogger.loadAd("Socket::Matches Connection State", "CONNECTED");
    }
}
