package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the list; the root argument is not stored.
 */
public final class RecyclerBinding
{
    public final RecyclerView recyclerView;
    
    public RecyclerBinding(ConstraintLayout root, RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }
}
