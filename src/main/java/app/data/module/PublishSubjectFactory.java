package app.data.module;

import com.evtedor.livescores.domain.capabilities.HomePageContent;

import java.util.Objects;

import dagger.internal.Factory;
import k.a.g0.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call creates a new home page subject, separate from any earlier one.
 */
public final class PublishSubjectFactory implements Factory {
    public final DataModule module;

    public PublishSubjectFactory(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        Objects.requireNonNull(dataModule);
        a_2<HomePageContent> subject = new a_2<>();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
