package app.session;

import android.content.SharedPreferences;

import com.evtedor.livescores.domain.capabilities.config.Socket;
import com.evtedor.livescores.domain.capabilities.config.Token;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import java.util.Calendar;

import app.content.config.ConnectionConfig;
import app.helpers.StringHelpers;
import io.reactivex.functions.Consumer;

/**
 * Applies the startup config, then continues startup.
 */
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
            Token token = config.token;
            // An empty token value is skipped so a stored token is not overwritten.
            if (token != null && StringHelpers.isNotEmpty(token.tokenValue)) {
                splashActivity.dataManager.setToken(config.token.tokenValue);
                splashActivity.dataManager.setTokenTime(Calendar.getInstance().getTimeInMillis());
            }
        }
        if (config != null) {
            Socket socket = config.socket;
            // Unlike SocketConfigConsumer, namespace is required here and the URL goes to shared
            // preferences.
            if (socket != null && StringHelpers.isNotEmpty(socket.socketProtocol) && StringHelpers.isNotEmpty(socket.socketHost)
                    && StringHelpers.isNotEmpty(socket.socketPort) && StringHelpers.isNotEmpty(socket.socketNamespace)) {
                String socketUrl = socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort + "/" + socket.socketNamespace;
                SharedPreferences.Editor editor = splashActivity.getSharedPreferences("LIVESCORES_APP", 0).edit();
                editor.putString("SOCKET_URL", socketUrl);
                editor.apply();
            }
        }
        // Throws if config is null, since only the blocks above check it; startup then does not
        // continue here.
        splashActivity.countryProvider.setCountry(config.country);
        splashActivity.proceedStartup();
    }
}
