/*
 * Groups a toolbar binding and a toolbar-layout content binding in one holder with final fields,
 * stored exactly as passed.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingPair
{
    public final ToolbarBinding toolbarBinding;
    public final ToolbarLayoutBinding contentBinding;

    public BindingPair(ConstraintLayout root, ToolbarBinding toolbarBinding, ToolbarLayoutBinding contentBinding)
    {
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = contentBinding;

    }
}
