/*
 * Dagger factory for a PlayerStatsFactory that takes no dependencies.
 */
package app.basket.player;

/**
 * Provider that creates a new PlayerStatsFactory on every get call.
 */
public final class PlayerStatsFactory_Factory implements dagger.internal.Factory {

    /**
     * The JVM builds this one stateless factory on first use of SingletonHolder.
     */
    public static final class SingletonHolder {
        public static final PlayerStatsFactory_Factory instance = new PlayerStatsFactory_Factory();
    }

    @Override
    public Object get() {
        return new PlayerStatsFactory();
    }
}
