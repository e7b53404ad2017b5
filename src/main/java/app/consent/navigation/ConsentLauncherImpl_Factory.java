/*
 * Returns a new ConsentLauncherImpl per get(). No inputs are needed, and Holder's shared factory
 * is only built when Holder is first touched.
 */
package app.consent.navigation;

public final class ConsentLauncherImpl_Factory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new ConsentLauncherImpl();
  }

  /** Holds the shared factory instance. */
  public static final class Holder {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ConsentLauncherImpl_Factory INSTANCE = new ConsentLauncherImpl_Factory();
  }
}
