package app.session;

import com.evtedor.livescores.domain.capabilities.config.Socket;

import k.a.b0.e_2;

/**
 * Maps any value to the empty socket placeholder.
 */
public final class EmptySocketMapper implements e_2 {
    public static final EmptySocketMapper INSTANCE = new EmptySocketMapper();

    @Override
    public final Object apply(Object obj) {
        return Socket.EMPTY_SOCKET;
    }
}
