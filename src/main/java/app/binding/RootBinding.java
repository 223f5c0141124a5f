/*
 * Holds the root ConstraintLayout of an inflated layout as one typed field.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {
    public final ConstraintLayout root;

    public RootBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }
}
