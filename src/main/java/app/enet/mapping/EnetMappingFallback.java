package app.enet.mapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion callback of the mappings fetch: nothing is left to do, the mapper keeps the fetched
 * payload, or the cached one when the fetch failed.
 */
public final class EnetMappingFallback implements Function0<Unit> {
    /**
     * Stateless, so one shared instance serves every fetch.
     */
    public static final EnetMappingFallback INSTANCE = new EnetMappingFallback();

    private EnetMappingFallback() {
    }

    @Override
    public Unit invoke() {
        // Nothing to do on completion; returns Unit as Function0 requires.
        return Unit.INSTANCE;
    }
}
