/*
 * Wraps a single root ConstraintLayout in a binding as a public final field.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Generated Binding, do not modify!
 */
public final class SingleRootBinding {
    public final ConstraintLayout root;

    public SingleRootBinding(ConstraintLayout rootView) {
        root = rootView;
    }
}
