/*
 * Turns each NewsPageContent emitted by the news loader into its getNews() list for the zip in
 * CompetitionLoader.
 */
package app.competition.fragments;

import news.model.NewsPageContent;

public final class ResultExtractor implements io.reactivex.functions.Function {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((NewsPageContent) obj).getNews();
    }
}
