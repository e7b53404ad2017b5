package app.data.module;

import com.evtedor.livescores.domain.capabilities.HomePageContent;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import k.a.g0.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the home page subject from the provider unchanged, with the module only null-checked.
 */
public final class HomePageSubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<a_2<HomePageContent>> provider;

    public HomePageSubjectProvider(DataModule dataModule, Provider<a_2<HomePageContent>> valueProvider) {
        this.module = dataModule;
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        a_2<HomePageContent> subject = this.provider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
