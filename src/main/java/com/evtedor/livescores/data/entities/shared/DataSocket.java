/*
 * Gson maps the connection settings of the live-score socket server as host, port, namespace and
 * protocol.
 */
package com.evtedor.livescores.data.entities.shared;

import com.google.gson.annotations.SerializedName;

/**
 * Where the live-score socket server listens.
 */
public class DataSocket {
    @SerializedName("socket_host") public String socketHost;
    /**
     * The port is an int, so a missing key leaves 0.
     */
    @SerializedName("socket_port") public int socketPort;
    @SerializedName("socket_namespace") public String socketNamespace;
    @SerializedName("socket_protocol") public String socketProtocol;
}
