/*
 * Supplies DateComparatorImpl objects needing no inputs. The explicit empty constructor and
 * Holder.INSTANCE let callers reuse one factory instead of making their own.
 */
package app.datetime;

/**
 * Stateless factory: Holder keeps one shared instance, but each get still returns a new
 * DateComparatorImpl.
 */
public final class DateComparatorImpl_Factory implements dagger.internal.Factory {
    public DateComparatorImpl_Factory() {
    }

    @Override
    public Object get() {
        return new DateComparatorImpl();
    }

    public static final class Holder {

        public static final DateComparatorImpl_Factory INSTANCE = new DateComparatorImpl_Factory();
    }
}
