package app.datetime;

/**
 * Stateless factory: Holder keeps one shared instance, but each get still returns a new
 * DateComparatorImpl.
 */
public final class SingletonProvider implements dagger.internal.Factory {
    public SingletonProvider() {
    }

    @Override
    public Object get() {
        return new DateComparatorImpl();
    }

    public static final class Holder {

        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
