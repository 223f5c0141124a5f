package safemode;

import android.widget.Toast;

import androidx.annotation.NonNull;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity;

/**
 * Shows the success of the safe-mode clear screen: closes the activity's progress dialog and shows
 * the clear-data success message, as the activity's own success step does.
 */
public final class ShowSuccessRunnable implements Runnable
{
    @NonNull
    public final ManageSpaceSafeModeActivity activity;

    public ShowSuccessRunnable(@NonNull final ManageSpaceSafeModeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.dialogPresenter.dismiss();
        Toast.makeText(this.activity, R.string.clear_data_success, Toast.LENGTH_SHORT).show();
    }
}
