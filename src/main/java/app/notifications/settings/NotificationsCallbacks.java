/*
 * Declares no methods; the fragment implements it and passes itself to the adapter.
 */
package app.notifications.settings;

public interface NotificationsCallbacks {
}
