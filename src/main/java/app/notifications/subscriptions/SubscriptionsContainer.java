/*
 * Empty type through which the adapter holds its hosting fragment.
 */
package app.notifications.subscriptions;

public interface SubscriptionsContainer {}
