/*
 * Dagger factory for a PlayerHistoryFactory that takes no dependencies.
 */
package app.basket.player;

/**
 * Provider that creates a new PlayerHistoryFactory on every get call.
 */
public final class PlayerHistoryFactory_Factory implements dagger.internal.Factory {

    /**
     * The JVM builds this one stateless factory on first use of SingletonHolder.
     */
    public static final class SingletonHolder {
        public static final PlayerHistoryFactory_Factory instance = new PlayerHistoryFactory_Factory();
    }

    @Override
    public Object get() {
        return new PlayerHistoryFactory();
    }
}
