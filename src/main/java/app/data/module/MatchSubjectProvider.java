/*
 * Hands the dependency graph the PublishSubject of MatchContent lists supplied by the injected
 * provider. get() obtains it, null-checks both the module and the subject, and returns that exact
 * object.
 */
package app.data.module;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;
import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class MatchSubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<PublishSubject<List<MatchContent>>> provider;

    public MatchSubjectProvider(DataModule dataModule, Provider<PublishSubject<List<MatchContent>>> valueProvider) {
        this.module = dataModule;
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        // The provider is called before the module check, so it still runs when the module is
        // null, and a null subject fails the publisher check.
        PublishSubject<List<MatchContent>> subject = this.provider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
