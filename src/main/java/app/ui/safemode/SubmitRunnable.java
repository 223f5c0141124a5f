package app.ui.safemode;

import androidx.annotation.NonNull;

/**
 * Action that should be invoked after user clicks Confirm button.
 * It takes PIN from dialog view and passes it to the presenter.
 */
public final class SubmitRunnable implements Runnable
{
    public final ClearSafeModeDialog dialog;

    @NonNull
    public final SafeModePresenter target;

    /**
     * Creates a new instance of {@link SubmitRunnable}
     *
     * @param dialog {@link ClearSafeModeDialog}
     * @param target {@link SafeModeTarget} that receives the entered PIN.
     */
    public SubmitRunnable(final ClearSafeModeDialog dialog, @NonNull final SafeModePresenter target)
    {
        this.dialog = dialog;
        this.target = target;
    }

    /**
     * Reads the key field when run, not when constructed. target must be a SafeModePresenter, or
     * the cast throws ClassCastException.
     */
    @Override
    public void run()
    {
        final String pin = this.dialog.binding.keyField.getText().toString();
        ((SafeModePresenter) this.target).submitPin(pin);
    }
}
