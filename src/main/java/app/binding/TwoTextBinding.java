/*
 * View binding for a folder row with title and subtitle texts. It is built by a static inflate()
 * that checks both views and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import pl.solberia.mimetec.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root with title and subtitle texts; the constructor looks up and null-checks nothing.
 */
public final class TwoTextBinding
{
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;
    
    public TwoTextBinding(ConstraintLayout root, TextView title, TextView subtitle)
    {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    /** Inflates R.layout.row_files_folder and looks up its title and subtitle. */
    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.row_files_folder, parent, attachToParent);
        // viewId is set before each lookup, so if title exists but subtitle does not, the message
        // names R.id.subtitle.
        int viewId = R.id.title;
        // No cast is written here because the generic return type of
        // ViewBindings.findChildViewById is inferred as TextView.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title != null) {
            viewId = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (subtitle != null) {
                return new TwoTextBinding((ConstraintLayout) rootView, title, subtitle);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
