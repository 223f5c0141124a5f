/*
 * Opens FilesActivity from an InteractionRequiredActivity host.
 */
package app.interaction;

import android.content.Context;
import android.content.Intent;

import pl.solberia.mimetec.app.ui.files.FilesActivity;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class FilesAction extends RequiredInteraction {
    @Override
    public int getType() {
        return 5;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        // The cast throws ClassCastException for any other host; the activity also serves as the
        // Context for the explicit Intent.
        InteractionRequiredActivity activity = (InteractionRequiredActivity) host;
        activity.startActivity(new Intent(activity, FilesActivity.class));
    }

    public FilesAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
