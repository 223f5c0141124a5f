/*
 * Opens PermissionsActivity with an extra under the key "class" that names
 * InteractionRequiredActivity.
 */
package app.interaction;

import android.content.Context;
import android.content.Intent;

import pl.solberia.mimetec.mvp.permission.PermissionsActivity;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class PermissionsAction extends RequiredInteraction {
    @Override
    public int getType() {
        return 10;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        // This Intent only carries the extra, and its Bundle is copied into the real Intent below;
        // getExtras is non-null because an extra was just put.
        Intent intent = (new Intent())
                .putExtra("class",
                        InteractionRequiredActivity.class);
        // The cast throws ClassCastException if the host is another activity type.
        InteractionRequiredActivity activity = (InteractionRequiredActivity) host;
        Intent ppIntent = new Intent(activity, PermissionsActivity.class);
        ppIntent.putExtras(intent.getExtras());
        activity.startActivity(ppIntent);
    }

    public PermissionsAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
