/*
 * Dagger factory that returns a new PlayerProfileMapper on each get call; InstanceHolder keeps one
 * shared factory instance.
 */
package player.profile;

public final class PlayerProfileMapperFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new PlayerProfileMapper();
    }

    public static final class InstanceHolder {
        public static final PlayerProfileMapperFactory INSTANCE = new PlayerProfileMapperFactory();
    }
}
