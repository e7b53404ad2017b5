/*
 * Creates a new BehaviorSubject of HomePageContent on every get() call, after a null check on the
 * module, and returns it to the graph.
 */
package app.data.module;

import com.evtedor.livescores.domain.capabilities.HomePageContent;

import java.util.Objects;

import dagger.internal.Factory;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class PublishSubjectFactory implements Factory {
    public final DataModule module;

    public PublishSubjectFactory(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        Objects.requireNonNull(dataModule);
        // It is created with no seed value, so subscribers receive nothing until the first page
        // content is emitted.
        BehaviorSubject<HomePageContent> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
