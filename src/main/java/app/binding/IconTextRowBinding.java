/*
 * Keeps a row's root ConstraintLayout, icon ImageView and label TextView as public final fields,
 * so callers need no lookups by id.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Generated Binding, do not modify!
 */
public final class IconTextRowBinding {
    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView label;

    public IconTextRowBinding(ConstraintLayout rootView, ImageView icon, TextView label) {
        root = rootView;
        this.icon = icon;
        this.label = label;
    }
}
