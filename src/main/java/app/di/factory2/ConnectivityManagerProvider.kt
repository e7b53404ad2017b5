/*
 * Dagger factory that fetches a Context from the provider on every get call and returns that
 * context's connectivity system service.
 */
package app.di.factory2

import android.content.Context
import android.net.ConnectivityManager
import dagger.internal.Factory
import javax.inject.Provider

class ConnectivityManagerProvider(val module: BasketModule, val contextProvider: Provider<Context>) :
    Factory<ConnectivityManager>
{
    override fun get(): ConnectivityManager {
        val context = contextProvider.get()
        val getSystemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // The cast is to a non-null type, so a null service makes this throw.
        return getSystemService as ConnectivityManager

    }

}
