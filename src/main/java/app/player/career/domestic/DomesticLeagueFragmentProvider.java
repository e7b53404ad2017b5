package app.player.career.domestic;

/**
 * Provider whose get() returns a fresh mapper each call.
 */
public final class DomesticLeagueFragmentProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final DomesticLeagueFragmentProvider instance = new DomesticLeagueFragmentProvider();
    }

    @Override
    public Object get() {
        return new DomesticPlayerFragmentMapper();
    }
}
