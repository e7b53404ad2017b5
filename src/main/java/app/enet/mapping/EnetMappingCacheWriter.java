package app.enet.mapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callback of the mappings fetch: hands the payload to the mapper's cache.
 */
public final class EnetMappingCacheWriter implements Function1<EnetMappingPayload, Unit> {
    public final EnetIdentifierMapper mapper;

    public EnetMappingCacheWriter(EnetIdentifierMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Unit invoke(EnetMappingPayload payload) {
        // Replaces both the in-memory payload and the stored JSON.
        mapper.cache(payload);
        // Function1 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
