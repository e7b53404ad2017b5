package app.team.page;

/**
 * Ignores its input and always returns the same source stream.
 */
public final class ConstantMapper<T, R> implements k.a.b0.e_2 {
    public final k.a.p_2 source;

    public ConstantMapper(k.a.p_2<T> source) {
        this.source = source;
    }

    @Override
    public final k.a.p_2 apply(Object it) {
        return this.source;
    }
}
