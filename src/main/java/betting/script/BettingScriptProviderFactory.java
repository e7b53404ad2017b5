package betting.script;

import app.betting.script.ScriptResources;

import i.b.c;

import l.a.a_2;

/**
 * Creates a fresh DefaultBettingScriptProvider per get call, using whatever ScriptResources the
 * provider returns.
 */
public final class BettingScriptProviderFactory implements c {
    public final a_2<ScriptResources> resourcesProvider;

    public BettingScriptProviderFactory(a_2<ScriptResources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        ScriptResources _resources = resourcesProvider.get();
        return new DefaultBettingScriptProvider(_resources);
    }
}
