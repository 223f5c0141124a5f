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

    /** The layout's root view, which is the EditText itself. */
    public EditText getRoot()
    {
        return editText;
    }
}
