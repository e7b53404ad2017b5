/*
 * Creates a new PublishSubject of EventContent each time get() is called, after checking the
 * module for null, and hands it to the graph as an untyped Object.
 */
package app.data.module;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import java.util.Objects;

import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class EventBehaviorSubjectFactory implements Factory {
    public final DataModule module;

    public EventBehaviorSubjectFactory(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        Objects.requireNonNull(dataModule);
        // Nothing is buffered, so late subscribers miss events emitted before they joined.
        PublishSubject<EventContent> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
