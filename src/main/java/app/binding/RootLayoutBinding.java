/*
 * Wraps a single ConstraintLayout root in a final field, with no lookups.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootLayoutBinding
{
    public final ConstraintLayout root;
    
    public RootLayoutBinding(ConstraintLayout root)
    {
        this.root = root;
    }
}
