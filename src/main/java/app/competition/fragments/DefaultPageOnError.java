/*
 * Error fallback for the page request: whatever the throwable, it emits the shared
 * CompetitionPageContent.EMPTY, after which onErrorReturn completes that stream.
 */
package app.competition.fragments;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;

public final class DefaultPageOnError implements io.reactivex.functions.Function {
    public static final DefaultPageOnError INSTANCE = new DefaultPageOnError();

    @Override
    public final Object apply(Object obj) {
        return CompetitionPageContent.EMPTY;
    }
}
