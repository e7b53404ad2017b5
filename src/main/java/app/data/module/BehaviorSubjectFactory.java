/*
 * Builds a fresh PublishSubject of ConnectionState on every get() call for the dependency graph,
 * after a null check on the module.
 */
package app.data.module;

import java.util.Objects;

import app.socket.ConnectionState;
import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class BehaviorSubjectFactory implements Factory {
    public final DataModule module;

    public BehaviorSubjectFactory(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        Objects.requireNonNull(dataModule);
        // A PublishSubject buffers nothing, so subscribers see only the states emitted after they
        // subscribe.
        PublishSubject<ConnectionState> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
