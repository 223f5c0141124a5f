/*
 * Rebuilds the controller's ongoing notification from a list of pending interactions and posts it,
 * as an RxJava Action. It starts from the controller's default builder, swaps in a message and a
 * tap target chosen by how many interactions there are, stores the result in the controller's
 * notification field and then posts it.
 */
package notification;

import android.app.Notification;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import requiredinteraction.RequiredInteraction;
import pl.solberia.mimetec.R;
import pl.solberia.mimetec.mvp.splash.SplashActivity;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

public final class NotificationUpdateTask implements Action {

    public final ForegroundNotificationController target;
    public final List interactions;

    public NotificationUpdateTask(ForegroundNotificationController target, List interactions) {
        this.target = target;
        this.interactions = interactions;
    }

    @Override
    public final void run() {

        ForegroundNotificationController controller = target;
        Notification.Builder builder = controller.createBuilder();

        int messageId;

        // No interactions gives the default text, one gives that interaction's own message, and
        // several give one generic prompt. Every element must be a RequiredInteraction.
        if (interactions.isEmpty()) {
            messageId = R.string.app_ongoing_activated_notification;
        } else if (interactions.size() == 1) {
            messageId = ((RequiredInteraction) interactions.get(0)).titleRes;
        } else {
            messageId = R.string.interaction_required;
        }

        // messageId is always a string resource; a single interaction supplies its own titleRes.
        builder.setContentText(controller.notificationService.getString(messageId));

        Class<?> destination;

        // Any pending interaction sends the tap to InteractionRequiredActivity; an empty list
        // keeps the splash screen.
        if (interactions.isEmpty()) {
            destination = SplashActivity.class;
        } else {
            destination = InteractionRequiredActivity.class;
        }

        builder.setContentIntent(controller.createActivityIntent(destination));

        // Stored before updateNotification is called, because that method posts this field rather
        // than taking an argument.
        controller.notification = builder.build();

        controller.updateNotification();
    }
}
