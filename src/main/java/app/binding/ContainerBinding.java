package app.binding;

import pl.solberia.mimetec.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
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

    /** Inflates R.layout.row_files_move_up; the row holds no child views that are looked up. */
    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.row_files_move_up, parent, false);
        if (attachToParent) parent.addView(rootView);
        return new ContainerBinding((ConstraintLayout) rootView);
    }
}
