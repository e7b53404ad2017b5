package app.basket.player;

/**
 * Provider that creates a new PlayerHistoryFactory on every get call.
 */
public final class PlayerViewFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final PlayerViewFactory instance = new PlayerViewFactory();
    }

    @Override
    public Object get() {
        return new PlayerHistoryFactory();
    }
}
