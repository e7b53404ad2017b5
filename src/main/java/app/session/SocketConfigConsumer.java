/*
 * Rx consumer that builds a socket URL from a Socket's protocol, host, port and optional
 * namespace, and saves it through the presenter's data manager.
 */
package app.session;

import com.evtedor.livescores.domain.capabilities.config.Socket;

import app.datetime.InputUtils;
import io.reactivex.functions.Consumer;

public final class SocketConfigConsumer implements Consumer {
    public final StartupPresenter presenter;

    public SocketConfigConsumer(StartupPresenter startupPresenter) {
        this.presenter = startupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        StartupPresenter startupPresenter = this.presenter;
        Socket socket = (Socket) obj;
        // Protocol, host and port must all be non-empty; otherwise nothing is saved and the stored
        // URL stays as it was.
        if (socket != null && InputUtils.isNotEmptyString(socket.socketProtocol) && InputUtils.isNotEmptyString(socket.socketHost)
                && InputUtils.isNotEmptyString(socket.socketPort)) {
            String baseUrl = socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort;
            String socketUrl = InputUtils.isNotEmptyString(socket.socketNamespace)
                    ? new StringBuilder(baseUrl).append("/").append(socket.socketNamespace).toString() : baseUrl;
            startupPresenter.dataManager.setSocketUrl(socketUrl);
        }
    }
}
