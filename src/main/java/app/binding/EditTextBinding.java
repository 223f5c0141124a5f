package app.binding;

import android.widget.EditText;

/**
 * Wraps a single EditText and keeps no root reference.
 */
public final class EditTextBinding
{
    public final EditText editText;

    public EditTextBinding(EditText textField)
    {
        this.editText = textField;
    }
}
