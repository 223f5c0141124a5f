package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generated Binding, do not modify!
 */
public final class ListProgressBinding {
    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Plain holder for the root, the progress bar and the list; all fields are final.
     */
    public ListProgressBinding(ConstraintLayout rootView, ProgressBar progressBar,
            RecyclerView recyclerView) {
        root = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
