package requiredinteraction;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

/**
 * OK on the Wi-Fi control explanation: opens this app's settings page, where the user grants the
 * permission.
 */
public final class WifiControlOkListener implements DialogInterface.OnClickListener {
    public final InteractionRequiredActivity activity;

    public WifiControlOkListener(InteractionRequiredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
