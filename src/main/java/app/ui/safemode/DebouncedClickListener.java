package app.ui.safemode;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Debounced click listener which doesn't allow to click confirm button two times within a second.
 */
public final class DebouncedClickListener implements View.OnClickListener
{
    public final ClearSafeModeDialog dialog;

    @NonNull
    public final SafeModePresenter target;

    /**
     * Creates a new instance of {@link DebouncedClickListener}
     *
     * @param dialog {@link ClearSafeModeDialog}
     * @param target {@link SafeModePresenter} that receives the entered PIN.
     */
    public DebouncedClickListener(ClearSafeModeDialog dialog, @NonNull final SafeModePresenter target)
    {
        this.dialog = dialog;
        this.target = target;
    }

    /**
     * Runs SubmitRunnable only when more than 1000 ms have passed since dialog.lastClickTime. For
     * example, with a last click at 5000, a click at 6000 is ignored and one at 6001 is accepted.
     */
    @Override
    public void onClick(View v)
    {
        final SubmitRunnable submit = new SubmitRunnable(dialog, target);
        if (System.currentTimeMillis() - 1000L > dialog.lastClickTime)
        {
            // lastClickTime starts at 0, so the first click passes.
            dialog.lastClickTime = System.currentTimeMillis();
            submit.run();
        }
    }
}
