/*
 * Dagger factory that builds a DefaultBettingScriptProvider from the ScriptResources supplied by
 * its injected provider.
 */
package betting.script;

import app.betting.script.ScriptResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BettingScriptProviderFactory implements Factory {
    public final Provider<ScriptResources> resourcesProvider;

    public BettingScriptProviderFactory(Provider<ScriptResources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        // The provider is queried on each get call, and every call returns a new provider
        // instance.
        ScriptResources scriptResources = resourcesProvider.get();
        return new DefaultBettingScriptProvider(scriptResources);
    }
}
