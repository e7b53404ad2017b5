package app.core.main.mapping;

import app.enet.mapping.EnetIdentifierMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback of the mappings fetch: reports the failure to the mapper's error handler; the
 * mapper keeps its cached payload.
 */
public final class EnetMappingCompleteAction implements Function1<Throwable, Unit> {
    public final EnetIdentifierMapper mapper;

    public EnetMappingCompleteAction(EnetIdentifierMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns Unit so this fits where a Kotlin (Throwable) -> Unit function is expected.
     */
    @Override
    public Unit invoke(Throwable throwable) {
        // Only reports; nothing else of the mapper is touched.
        mapper.errorHandler.onError(throwable);
        return Unit.INSTANCE;
    }
}
