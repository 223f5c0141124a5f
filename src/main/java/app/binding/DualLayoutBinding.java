/*
 * Holds two ConstraintLayout views in final fields, set once from the constructor arguments with
 * no lookup or null check.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding
{
    public final ConstraintLayout first;
    public final ConstraintLayout second;
    
    public DualLayoutBinding( final ConstraintLayout root, final ConstraintLayout first, final ConstraintLayout second )
    {
        this.first = first;
        this.second = second;
    }
}
