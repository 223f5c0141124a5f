/*
 * Groups a card's root ConstraintLayout, title and subtitle text views and Material action button
 * into one holder, so callers reach each view through a field instead of a lookup by id.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Generated Binding, do not modify!
 */
public final class ActionCardBinding {
    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final MaterialButton actionButton;

    public ActionCardBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText,
            MaterialButton actionButton) {
        root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
