package notification2

/**
 * A notification the app shows; NotificationDispatcher picks the way to show each kind.
 */
sealed class Notification2
