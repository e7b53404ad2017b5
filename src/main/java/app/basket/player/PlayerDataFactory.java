package app.basket.player;

/**
 * Provider that creates a new PlayerStatsFactory on every get call.
 */
public final class PlayerDataFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final PlayerDataFactory instance = new PlayerDataFactory();
    }

    @Override
    public Object get() {
        return new PlayerStatsFactory();
    }
}
