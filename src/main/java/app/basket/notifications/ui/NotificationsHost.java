package app.basket.notifications.ui;

/**
 * 
 * Notifications Host
 * 
 */
public interface NotificationsHost {
}
