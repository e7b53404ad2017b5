/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: every accepted value is passed to the function,
 * and its return value is dropped.
 */
package app.tables.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerWrapper implements Consumer {
    public final Function1 function;

    public ConsumerWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
