/*
 * Forwards the HomePageContent BehaviorSubject obtained from the injected provider. get() fetches
 * it, null-checks the module and the subject, and returns the same reference without wrapping it.
 */
package app.data.module;

import com.evtedor.livescores.domain.capabilities.HomePageContent;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageSubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<BehaviorSubject<HomePageContent>> provider;

    public HomePageSubjectProvider(DataModule dataModule, Provider<BehaviorSubject<HomePageContent>> valueProvider) {
        this.module = dataModule;
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        // As a BehaviorSubject it gives its latest value to each new subscriber, and a null from
        // the provider makes the publisher check throw.
        BehaviorSubject<HomePageContent> subject = this.provider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
