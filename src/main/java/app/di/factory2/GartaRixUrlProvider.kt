package app.di.factory2

import app.api.client.EndpointProvider
import app.gartarix.GartaRixEndpoint

/**
 * Supplies the endpoint by reading the url from the wrapped GartaRixEndpoint on every call.
 */
class GartaRixUrlProvider(val gartaRixEndpoint:GartaRixEndpoint) : EndpointProvider {
    override fun getEndpoint(): String {
        return gartaRixEndpoint.url

    }
}
