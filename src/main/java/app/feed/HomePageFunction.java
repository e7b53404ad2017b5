/*
 * RxJava Function adapter that maps each Long to a HomePageContent ObservableSource by invoking a
 * wrapped Kotlin Function1.
 */
package app.feed;

import com.evtedor.livescores.domain.capabilities.HomePageContent;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageFunction implements Function<Long, ObservableSource<HomePageContent>> {

    public final Function1 function;

    @Override
    public final ObservableSource<HomePageContent> apply(Long obj) {
        Function1 fn = this.function;
        // If the function field is null, this throws before invocation.
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        // The result must be an ObservableSource or null, or the cast throws.
        return (ObservableSource<HomePageContent>) fn.invoke(obj);
    }

    public HomePageFunction(Function1 function) {
        this.function = function;
    }
}
