package app.data.module;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import k.a.g0.b;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the event subject through unchanged; the module only has to be non-null.
 */
public final class EventSubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<b<EventContent>> provider;

    public EventSubjectProvider(DataModule dataModule, Provider<b<EventContent>> valueProvider) {
        this.module = dataModule;
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        b<EventContent> subject = this.provider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
