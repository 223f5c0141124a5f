package app.ui.safemode;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity;

/**
 * Listener of the restart later button added inside the {@link RestartRequiredRunnable}: kind 0
 * leaves the safe-mode screen without restarting.
 */
public final class RestartLaterClickListener implements DialogInterface.OnClickListener
{
    @NonNull
    public final ManageSpaceSafeModeActivity activity;
    public final int kind;

    public RestartLaterClickListener(@NonNull final ManageSpaceSafeModeActivity activity, int kind)
    {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Kind 0 is the only kind the dialog uses.
        this.activity.finish();
    }
}
