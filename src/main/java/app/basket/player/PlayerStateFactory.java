package app.basket.player;

/**
 * Provider that creates a new PlayerProfileFactory on every get call.
 */
public final class PlayerStateFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final PlayerStateFactory instance = new PlayerStateFactory();
    }

    @Override
    public Object get() {
        return new PlayerProfileFactory();
    }
}
