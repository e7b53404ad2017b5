/*
 * Each get() returns a newly created PublishSubject that carries whole lists of MatchContent,
 * built after the module is null-checked.
 */
package app.data.module;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;
import java.util.Objects;

import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class MatchBehaviorSubjectFactory implements Factory {
    public final DataModule module;

    public MatchBehaviorSubjectFactory(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public Object get() {
        DataModule dataModule = this.module;
        Objects.requireNonNull(dataModule);
        // One emission is a full list, not a single match, and subscribers joining later receive
        // only lists emitted afterwards.
        PublishSubject<List<MatchContent>> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
