/*
 * Dagger factory whose get() builds a new GroupListAdapter on each call, with one factory instance
 * held in ProviderHolder.
 */
package app.basketball.odds;

public final class BasketPresenterProvider implements dagger.internal.Factory {
    public static final class ProviderHolder {
        public static final BasketPresenterProvider INSTANCE = new BasketPresenterProvider();
    }

    @Override
    public Object get() {
        return new GroupListAdapter();
    }
}
