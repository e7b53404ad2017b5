/*
 * Holds a ToggleHost so that it can be passed where a ToggleCallback is expected.
 */
package app.ui.banner;

public final class ToggleCallbackAdapter implements ToggleProvider.ToggleCallback {
    public final ToggleHost $callback;

    public ToggleCallbackAdapter(ToggleHost $receiver) {
        this.$callback = $receiver;
    }
}
