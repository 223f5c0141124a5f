package app.ui.safemode;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity;

/**
 * Listener of the restart now button added inside the {@link RestartRequiredRunnable}.
 */
public final class RestartNowClickListener implements DialogInterface.OnClickListener
{
    @NonNull
    public final ManageSpaceSafeModeActivity activity;

    /**
     * Creates a new instance of {@link RestartNowClickListener}
     *
     * @param activity {@link ManageSpaceSafeModeActivity} that holds the presenter.
     */
    public RestartNowClickListener(@NonNull final ManageSpaceSafeModeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Resolves activity.presenter on each click, so the presenter must be set before the button is
     * pressed. which is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.activity.presenter.adminApi.reboot();
    }
}
