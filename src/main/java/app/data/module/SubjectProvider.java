package app.data.module;

import app.socket.ConnectionState;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;
import k.a.g0.b;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the connection-state subject through unchanged, so all consumers share whatever instance
 * the provider holds.
 */
public final class SubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<b<ConnectionState>> publisherProvider;

    public SubjectProvider(DataModule dataModule, Provider<b<ConnectionState>> valueProvider) {
        this.module = dataModule;
        this.publisherProvider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        b<ConnectionState> subject = this.publisherProvider.get();
        // The module is only null-checked and does not affect the result.
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
