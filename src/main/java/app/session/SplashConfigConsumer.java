/*
 * Rx consumer for the joined ConnectionConfig at splash start-up. It stores the registration token
 * with the current time, writes a socket URL to shared preferences, sets the current location and
 * then lets start-up proceed. The token step and the socket step are each skipped on their own
 * when their part is missing or has empty fields.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.livescores.domain.capabilities.config.Socket;
import com.evtedor.livescores.domain.capabilities.config.Token;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import java.util.Calendar;

import app.content.config.ConnectionConfig;
import app.datetime.InputUtils;
import io.reactivex.functions.Consumer;

public final class SplashConfigConsumer implements Consumer {
    public final SplashActivity activity;

    public SplashConfigConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        SplashActivity splashActivity = this.activity;
        ConnectionConfig config = (ConnectionConfig) obj;
        if (config != null) {
            Token token = config.getToken();
            // The token value is saved together with the current time in epoch milliseconds, and
            // only when the value is non-empty.
            if (token != null && InputUtils.isNotEmptyString(token.tokenValue)) {
                splashActivity.dataManager.setRegisteredToken(token.tokenValue);
                splashActivity.dataManager.setRegisteredTokenLastDate(Calendar.getInstance().getTimeInMillis());
            }
        }
        if (config != null) {
            Socket socket = config.getSocket();
            // Unlike SocketConfigConsumer, the namespace is required here as well; a socket
            // without one is not saved at all.
            if (socket != null && InputUtils.isNotEmptyString(socket.socketProtocol) && InputUtils.isNotEmptyString(socket.socketHost)
                    && InputUtils.isNotEmptyString(socket.socketPort) && InputUtils.isNotEmptyString(socket.socketNamespace)) {
                String socketUrl = socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort + "/" + socket.socketNamespace;
                // Written to the private LIVESCORES_APP preferences under the key SOCKET_URL;
                // apply commits the change asynchronously.
                SharedPreferences.Editor editor = splashActivity.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).edit();
                editor.putString("SOCKET_URL", socketUrl);
                editor.apply();
            }
        }
        // The location is set and start-up proceeds whether or not the token or the socket was
        // saved.
        splashActivity.countryProvider.setCurrentLocation(config.getLocation());
        splashActivity.proceedStartup();
    }
}
