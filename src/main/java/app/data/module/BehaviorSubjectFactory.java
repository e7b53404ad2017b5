package app.data.module;

import java.util.Objects;

import app.socket.ConnectionState;
import dagger.internal.Factory;
import k.a.g0.b;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call creates a new, separate connection-state subject.
 */
public final class BehaviorSubjectFactory implements Factory {
    public final DataModule module;

    public BehaviorSubjectFactory(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        Objects.requireNonNull(dataModule);
        // A new subject per call; sharing depends on how the binding is scoped.
        b<ConnectionState> subject = new b<>();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
