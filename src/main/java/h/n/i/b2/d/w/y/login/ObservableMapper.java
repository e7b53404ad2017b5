/*
 * Serves as the flatMap mapper in LoginSubmitClickListener; apply passes each value to the wrapped
 * Function1 and fails with ClassCastException when the result is not an ObservableSource.
 */
package h.n.i.b2.d.w.y.login;

/**
 * Adapts a function to io.reactivex.functions.Function.
 */
public final class ObservableMapper implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;

    public ObservableMapper(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        return (io.reactivex.ObservableSource) this.function.invoke(t);
    }
}
