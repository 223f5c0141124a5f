/*
 * Builds and shows an alert saying a restart is required, with buttons that depend on the platform
 * level: API 24 and above get restart now, which calls the presenter's admin API reboot, and
 * restart later; older levels get a single OK button.
 */
package app.ui.safemode;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog;
import pl.solberia.mimetec.device.tool.BuildVersion;
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity;

/**
 * Action that shows the dialog informing that a restart is required.
 */
public final class RestartRequiredRunnable implements Runnable
{
    @NonNull
    public final ManageSpaceSafeModeActivity activity;

    /**
     * Creates a new instance of {@link RestartRequiredRunnable}
     *
     * @param activity {@link ManageSpaceSafeModeActivity} that should be used to show alert dialog.
     */
    public RestartRequiredRunnable(@NonNull final ManageSpaceSafeModeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        final Context context = this.activity;
        final com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.MaterialAppTheme_AlertDialog);
        builder.setTitle(R.string.restart_required_title);
        builder.setMessage(R.string.restart_required_message);
        // With cancelable off, back presses and outside taps can't close the dialog, so it only
        // leaves through one of its buttons.
        builder.setCancelable(false);

        if (BuildVersion.isAtLeastApi24())
        {
            builder.setPositiveButton(R.string.restart_now, new RestartNowClickListener(this.activity));
            builder.setNegativeButton(R.string.restart_later, new RestartLaterClickListener(this.activity, 0));
        }
        else
        {
            // Kind 0 makes the DismissOrOkClickListener return without calling dismiss itself.
            builder.setPositiveButton(R.string.ok, new DismissOrOkClickListener(0));
        }

        final StyledAlertDialog styledAlertDialog = new StyledAlertDialog(builder);
        styledAlertDialog.show();
    }
}
