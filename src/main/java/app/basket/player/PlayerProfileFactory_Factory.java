/*
 * Dagger factory for a PlayerProfileFactory that takes no dependencies.
 */
package app.basket.player;

/**
 * Provider that creates a new PlayerProfileFactory on every get call.
 */
public final class PlayerProfileFactory_Factory implements dagger.internal.Factory {

    /**
     * The JVM builds this one stateless factory on first use of SingletonHolder.
     */
    public static final class SingletonHolder {
        public static final PlayerProfileFactory_Factory instance = new PlayerProfileFactory_Factory();
    }

    @Override
    public Object get() {
        return new PlayerProfileFactory();
    }
}
