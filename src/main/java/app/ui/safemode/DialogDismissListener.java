package app.ui.safemode;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.databinding.KeyEntryBindingBase;
import pl.solberia.mimetec.R;

/**
 * Listener that resets the view on dismissing the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    @NonNull
    public final ClearSafeModeDialog dialog;

    /**
     * Creates new instance of {@link DialogDismissListener}
     *
     * @param dialog dialog to reset on dismiss
     */
    public DialogDismissListener(@NonNull final ClearSafeModeDialog dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Resets the key field of the stored ClearSafeModeDialog and ignores the dismissed
     * DialogInterface, so reopening shows no leftover text or error.
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        final KeyEntryBindingBase binding = this.dialog.binding;

        binding.keyField.setText(R.string.empty_string);
        binding.keyField.setError(null);
    }
}
