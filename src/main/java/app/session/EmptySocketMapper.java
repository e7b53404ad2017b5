/*
 * Rx mapper that ignores its input and always returns Socket.EMPTY_SOCKET, giving one fixed socket
 * value in place of whatever arrived.
 */
package app.session;

import com.evtedor.livescores.domain.capabilities.config.Socket;

import io.reactivex.functions.Function;

public final class EmptySocketMapper implements Function {
    public static final EmptySocketMapper INSTANCE = new EmptySocketMapper();

    @Override
    public final Object apply(Object obj) {
        return Socket.EMPTY_SOCKET;
    }
}
