/*
 * RxJava function that ignores its input and returns the observable given at construction, so any
 * upstream value is mapped onto that same fixed source.
 */
package app.team.page;

public final class ConstantMapper<T, R> implements io.reactivex.functions.Function {
    public final io.reactivex.Observable source;

    public ConstantMapper(io.reactivex.Observable<T> source) {
        this.source = source;
    }

    @Override
    public final io.reactivex.Observable apply(Object it) {
        return this.source;
    }
}
