/*
 * Holds an optional token, socket and location; any may be null.
 */
package app.content.config

import com.evtedor.livescores.domain.capabilities.config.Socket
import com.evtedor.livescores.domain.capabilities.config.Token

class ConnectionConfig(val token: Token?, val socket: Socket?, val location:String?)
