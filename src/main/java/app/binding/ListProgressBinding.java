/*
 * Inflates a layout with a progress bar and a RecyclerView and wraps both, with the root, in a
 * binding. inflate checks the two views in order and throws if either is absent.
 */
package app.binding;

import pl.solberia.mimetec.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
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

    public ListProgressBinding(ConstraintLayout rootView, ProgressBar progressBar,
            RecyclerView recyclerView) {
        root = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /** Inflates R.layout.fragment_enroll and looks up its progress bar and list. */
    public static ListProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_enroll, parent, attachToParent);
        // viewId is moved to each id just before its lookup, so when a check fails the exception
        // names the view that was missing. Example: if the progress bar is found but the list is
        // absent, viewId is left at recycler_view and the message names that id.
        int viewId = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar != null) {
            viewId = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                return new ListProgressBinding((ConstraintLayout) rootView, progressBar, recyclerView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        // A NullPointerException is thrown instead of returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
