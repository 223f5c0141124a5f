package app.notifier;

import io.reactivex.rxjava3.functions.Action;
import registry.Registry;

/**
 * Withdraws the required interaction registered under the notification's number.
 */
public final class RemoveNotificationAction implements Action {
    public final int notificationId;

    public RemoveNotificationAction(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        Registry.entries.remove(notificationId);
    }
}
