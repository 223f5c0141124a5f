package app.ui.safemode;

import android.view.View;

import androidx.annotation.NonNull;

import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity;

/**
 * Debounced listener of the clear safe mode button.
 */
public final class ManageSpaceClickListener implements View.OnClickListener
{
    @NonNull
    public final ManageSpaceSafeModeActivity activity;

    /**
     * Creates a new instance of {@link ManageSpaceClickListener}
     *
     * @param activity               {@link ManageSpaceSafeModeActivity} that holds the presenter.
     */
    public ManageSpaceClickListener(@NonNull final ManageSpaceSafeModeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The debounce state is presenter.lastClickTime, separate from the dialog's. More than 1000 ms
     * must pass, so a click exactly 1000 ms after the last one is ignored.
     */
    @Override
    public void onClick(View v)
    {
        // The presenter is read at click time, so it must already be set on the activity.
        final SafeModePresenter presenter = this.activity.presenter;
        final ClearSafeModeRunnable action = new ClearSafeModeRunnable(presenter);
        if (System.currentTimeMillis() - presenter.lastClickTime > 1000L)
        {
            presenter.lastClickTime = System.currentTimeMillis();
            action.run();
        }
    }
}
