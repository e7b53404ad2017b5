/*
 * Returns the ConnectionState PublishSubject taken from the injected provider as is. get() fetches
 * it, then null-checks the module and the subject before handing back that same reference.
 */
package app.data.module;

import app.socket.ConnectionState;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<PublishSubject<ConnectionState>> publisherProvider;

    public SubjectProvider(DataModule dataModule, Provider<PublishSubject<ConnectionState>> valueProvider) {
        this.module = dataModule;
        this.publisherProvider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        // Fetched before the module check, so the provider runs even when that check throws.
        PublishSubject<ConnectionState> subject = this.publisherProvider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
