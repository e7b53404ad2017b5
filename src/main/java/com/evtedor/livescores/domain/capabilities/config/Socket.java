package com.evtedor.livescores.domain.capabilities.config;

/**
 * Where the live score socket server listens: protocol, host, port and namespace, as the start-up
 * configuration gives them.
 */
public class Socket {

    /**
     * No socket configuration; its empty texts make the socket URL be left as it was.
     */
    public static final Socket EMPTY_SOCKET = new Socket("", "", "", "", null);

    /**
     * Arguments go in the order host, port, namespace, protocol, path. EMPTY_SOCKET leaves the
     * path null while the other four are empty texts.
     */
    public final String socketHost;
    public final String socketPort;
    public final String socketNamespace;
    public final String socketProtocol;
    public final String socketPath;

    public Socket(String socketHost, String socketPort, String socketNamespace, String socketProtocol, String socketPath) {
        this.socketHost = socketHost;
        this.socketPort = socketPort;
        this.socketNamespace = socketNamespace;
        this.socketProtocol = socketProtocol;
        this.socketPath = socketPath;
    }
}
