/*
 * RxJava function that maps a NewsPageContent to its news value, using one shared INSTANCE; any
 * other input type fails with a ClassCastException.
 */
package app.team.page;

import news.model.NewsPageContent;

public final class ValueExtractor implements io.reactivex.functions.Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(Object it) {
        return ((NewsPageContent) it).getNews();
    }
}
