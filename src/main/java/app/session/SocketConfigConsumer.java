package app.session;

import com.evtedor.livescores.domain.capabilities.config.Socket;

import app.helpers.StringHelpers;
import app.util.SharedHelpers;
import io.reactivex.functions.Consumer;

/**
 * Builds the socket URL from the config and stores it.
 */
public final class SocketConfigConsumer implements Consumer {
    public final StartupPresenter presenter;

    public SocketConfigConsumer(StartupPresenter startupPresenter) {
        this.presenter = startupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        StartupPresenter startupPresenter = this.presenter;
        Socket socket = (Socket) obj;
        // Protocol, host and port are all required; otherwise the stored URL is left alone.
        if (socket != null && StringHelpers.isNotEmpty(socket.socketProtocol) && StringHelpers.isNotEmpty(socket.socketHost)
                && StringHelpers.isNotEmpty(socket.socketPort)) {
            String baseUrl = socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort;
            String socketUrl = StringHelpers.isNotEmpty(socket.socketNamespace)
                    ? SharedHelpers.startBuilder(baseUrl, "/").append(socket.socketNamespace).toString() : baseUrl;
            startupPresenter.dataManager.setSocketUrl(socketUrl);
        }
    }
}
