/*
 * Describes how many applications still need installing, uninstalling or updating, and opens
 * ApplicationsActivity when acted on.
 */
package app.interaction;

import android.content.Intent;

import java.util.Map;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.applications.ApplicationsActivity;
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status;
import pl.solberia.mimetec.mvp.notification.NotificationService;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class StatusNotificationAction extends RequiredInteraction {
    /**
     * Maps each Status to its count; the three statuses read in getDescription are looked up
     * directly, so a missing key yields null.
     */
    public final Map<Status, Integer> statusCounts;

    public StatusNotificationAction(Map statusCounts, NotificationService service) {
        super(R.string.applications_notification, R.string.interaction_required_applications_desc, service);
        this.statusCounts = statusCounts;
    }

    @Override
    public String getDescription() {
        // The arguments follow the order NOT_INSTALLED, UNINSTALL_REQUIRED, UPDATE_REQUIRED, which
        // must match the placeholders in the description string; context and descriptionRes come
        // from the superclass.
        return context.getString(descriptionRes, statusCounts.get(Status.NOT_INSTALLED),
                statusCounts.get(Status.UNINSTALL_REQUIRED), statusCounts.get(Status.UPDATE_REQUIRED));
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void perform(EnrollmentActivity context) {
        // Throws ClassCastException for a host of any other type.
        InteractionRequiredActivity activity = (InteractionRequiredActivity) context;
        activity.startActivity(new Intent(activity, ApplicationsActivity.class));
    }
}
