/*
 * Groups the views of a layout with a ConstraintLayout root, a text input and two buttons, so
 * callers reach each one through a typed field.
 */
package app.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class ActionBindings {
    public final Button primaryButton;
    public final TextInputEditText input;
    public final Button secondaryButton;
    public final ConstraintLayout root;

    public ActionBindings(ConstraintLayout constraintLayout, Button primaryButton, TextInputEditText input, Button secondaryButton) {
        this.root = constraintLayout;
        this.primaryButton = primaryButton;
        this.input = input;
        this.secondaryButton = secondaryButton;
    }
}
