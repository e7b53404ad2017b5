/*
 * Maps a response wrapper carrying socket settings to a Socket, returning Socket.EMPTY_SOCKET when
 * the wrapper or its data is null. Host and namespace fall back to "" and protocol falls back to
 * "http" when InputUtils does not report them as non-empty.
 */
package app.data.mapper;

import com.evtedor.livescores.data.entities.shared.DataSocket;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.config.Socket;

import app.datetime.InputUtils;
import io.reactivex.functions.Function;

public final class SocketMapper implements Function {
    public static final SocketMapper INSTANCE = new SocketMapper();

    @Override
    public final Object apply(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (responseWrapper != null) {
            Object data = responseWrapper.data;
            if (data != null) {
                // The cast assumes the payload is a DataSocket; any other type throws
                // ClassCastException.
                String str = ((DataSocket) data).socketHost;
                if (!InputUtils.isNotEmptyString(str)) {
                    str = "";
                }
                // The port is passed on as text, so a port of 3000 becomes "3000".
                String valueOf = String.valueOf(((DataSocket) responseWrapper.data).socketPort);
                String namespace = ((DataSocket) responseWrapper.data).socketNamespace;
                if (!InputUtils.isNotEmptyString(namespace)) {
                    namespace = "";
                }
                String protocol = ((DataSocket) responseWrapper.data).socketProtocol;
                if (!InputUtils.isNotEmptyString(protocol)) {
                    // A missing protocol defaults to "http", so an empty socketProtocol still
                    // gives a usable scheme.
                    protocol = "http";
                }
                return new Socket(str, valueOf, namespace, protocol, null);
            }
        }
        return Socket.EMPTY_SOCKET;
    }
}
