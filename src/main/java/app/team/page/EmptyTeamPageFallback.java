/*
 * Ignores any Throwable and returns the shared TeamPageContent.EMPTY_PAGE, so an RxJava
 * onErrorReturn turns a failed team-page request into an empty page.
 */
package app.team.page;

import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent;

import io.reactivex.functions.Function;

public final class EmptyTeamPageFallback implements Function<Throwable, TeamPageContent> {
    public static final EmptyTeamPageFallback INSTANCE = new EmptyTeamPageFallback();

    @Override
    public TeamPageContent apply(Throwable th) {
        return TeamPageContent.EMPTY_PAGE;
    }
}
