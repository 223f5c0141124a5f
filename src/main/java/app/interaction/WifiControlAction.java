/*
 * Shows the grant_wifi_control_permission_explanation message in a themed dialog, with
 * WifiControlOkListener handling the OK button.
 */
package app.interaction;

import android.content.Context;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;
import requiredinteraction.WifiControlOkListener;

public final class WifiControlAction extends RequiredInteraction {
    @Override
    public int getType() {
        return 17;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        InteractionRequiredActivity activity = (InteractionRequiredActivity) host;
        // The style resource sets the dialog's theme; the same activity is also handed to the OK
        // listener.
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity,
                R.style.MaterialAppTheme_AlertDialog);
        builder.setPositiveButton(R.string.ok, new WifiControlOkListener(activity));
        builder.setMessage(R.string.grant_wifi_control_permission_explanation);

        // StyledAlertDialog wraps the finished builder before showing it; because no other button
        // is set, OK is the only choice offered.
        new StyledAlertDialog(builder).show();
    }

    public WifiControlAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
