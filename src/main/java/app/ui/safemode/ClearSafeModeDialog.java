package app.ui.safemode;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import app.databinding.KeyEntryBindingBase;
import pl.solberia.mimetec.R;

/**
 * Dialog responsible for showing the PIN view.
 */
public final class ClearSafeModeDialog extends Dialog
{
    /**
     * {@link KeyEntryBindingBase} binding responsible with dialog view.
     */
    public final KeyEntryBindingBase binding;

    /**
     * Time of the last handled confirm click.
     */
    public long lastClickTime;

    /**
     * Creates a new instance of {@link ClearSafeModeDialog}
     *
     * @param context context used to create the dialog.
     * @param target  {@link SafeModePresenter} that receives the entered PIN.
     */
    public ClearSafeModeDialog(Context context, @NonNull final SafeModePresenter target)
    {
        super(context, R.style.Dialog);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached. binding is assigned before the listeners below
        // because each of them reads dialog.binding.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_clear_safe_mode, null, false, null);
        this.setContentView(this.binding.getRoot());

        // lastClickTime lives on this dialog and the dismiss listener never resets it, so the
        // debounce window spans dismissing and reshowing.
        this.setOnDismissListener(new DialogDismissListener(this));

        // Only the button path is debounced. The keyboard Done path below submits directly.
        final View.OnClickListener listener = new DebouncedClickListener(this, target);
        this.binding.confirmButton.setOnClickListener(listener);

        final TextView.OnEditorActionListener actionListener = new EditorActionListener(this, target);
        this.binding.keyField.setOnEditorActionListener(actionListener);
    }
}
