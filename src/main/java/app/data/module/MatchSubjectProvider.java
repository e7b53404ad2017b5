package app.data.module;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;
import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import k.a.g0.b;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the match list subject through unchanged; the module is checked for null only.
 */
public final class MatchSubjectProvider implements Factory {
    public final DataModule module;
    public final Provider<b<List<MatchContent>>> provider;

    public MatchSubjectProvider(DataModule dataModule, Provider<b<List<MatchContent>>> valueProvider) {
        this.module = dataModule;
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        b<List<MatchContent>> subject = this.provider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(subject, "publisher");
        return subject;
    }
}
