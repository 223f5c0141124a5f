package app.ui.safemode;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Listener that triggers action on OK button in keyboard.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener
{
    public final ClearSafeModeDialog dialog;

    @NonNull
    public final SafeModePresenter target;

    /**
     * Creates a new instance of {@link EditorActionListener}
     *
     * @param dialog {@link ClearSafeModeDialog}
     * @param target {@link SafeModePresenter} that receives the entered PIN.
     */
    public EditorActionListener(ClearSafeModeDialog dialog, @NonNull final SafeModePresenter target)
    {
        this.dialog = dialog;
        this.target = target;
    }

    /**
     * Only IME_ACTION_DONE submits, and this path neither checks nor updates lastClickTime.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            // The cast holds because the constructor accepts only a SafeModePresenter.
            final String pin = this.dialog.binding.keyField.getText().toString();
            ((SafeModePresenter) this.target).submitPin(pin);
        }

        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}
