/*
 * Binds a ConstraintLayout root to its RecyclerView; the root is private and read through
 * getRoot(), while the list is a public final field.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the root view and the list.
 */
public final class RecyclerBinding
{
    private final ConstraintLayout root;
    public final RecyclerView recyclerView;
    
    public RecyclerBinding(ConstraintLayout root, RecyclerView recyclerView)
    {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
