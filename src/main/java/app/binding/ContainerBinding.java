package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Generated Binding, do not modify!
 */
public final class ContainerBinding {
    public final ConstraintLayout root;

    /**
     * Wraps the root layout only; no child views are held.
     */
    public ContainerBinding(ConstraintLayout rootView) {
        root = rootView;
    }
}
