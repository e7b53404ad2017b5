package app.session;

import com.evtedor.livescores.domain.capabilities.config.Socket;
import com.evtedor.livescores.domain.capabilities.config.Token;

import app.content.config.ConnectionConfig;
import io.reactivex.functions.Function3;

/**
 * Shared stateless instance; joins the token, socket and location answers of the start-up into one
 * ConnectionConfig.
 */
public final class NoOpAction implements Function3 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object apply(Object token, Object socket, Object location) {
        return new ConnectionConfig((Token) token, (Socket) socket, (String) location);
    }
}
