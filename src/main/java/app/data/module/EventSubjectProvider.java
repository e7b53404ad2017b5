/*
 * Passes the EventContent PublishSubject from the injected provider straight through. get()
 * fetches it, null-checks the module and the subject, and returns that same instance, so sharing
 * depends on the provider's scope.
 */
package app.data.module;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class EventSubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<PublishSubject<EventContent>> provider;

    public EventSubjectProvider(DataModule dataModule, Provider<PublishSubject<EventContent>> valueProvider) {
        this.module = dataModule;
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        // Fetched first, so the provider runs even if the module check then throws.
        PublishSubject<EventContent> subject = this.provider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
