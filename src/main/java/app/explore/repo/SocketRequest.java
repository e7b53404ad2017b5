/*
 * Fetches the socket configuration through the ClientHolder's client and maps the response to a
 * domain Socket.
 */
package app.explore.repo;

import com.evtedor.livescores.domain.capabilities.config.Socket;

import app.data.mapper.ClientHolder;

import app.data.mapper.SocketMapper;

import io.reactivex.Observable;

public class SocketRequest implements Request<Socket> {

    public final ClientHolder api;

    public SocketRequest(ClientHolder api) {
        this.api = api;
    }


    @Override
    public Observable<Socket> execute() {
        // The scheme argument is fixed at "https"; SocketMapper converts each emitted response.
        return api.client.fetchSocket("https").map(SocketMapper.INSTANCE);
    }

}
