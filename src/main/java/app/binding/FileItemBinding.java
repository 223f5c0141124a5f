package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.solberia.mimetec.R;

/**
 * Holds the views of R.layout.file_item, one file row: type icon, title, description, folder path, and the download progress or status.
 */
public final class FileItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView title;
    public final TextView description;
    public final ProgressBar progress;
    public final TextView statusText;
    public final ImageView icon;
    public final ImageView statusIcon;
    public final TextView path;

    public FileItemBinding(ConstraintLayout rootView, TextView title, TextView description, ProgressBar progress, TextView statusText, ImageView icon, ImageView statusIcon, TextView path) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.progress = progress;
        this.statusText = statusText;
        this.icon = icon;
        this.statusIcon = statusIcon;
        this.path = path;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static FileItemBinding bind(View rootView) {
        int[] ids = {R.id.title, R.id.description, R.id.progress, R.id.status_text, R.id.icon, R.id.status_icon, R.id.path};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FileItemBinding((ConstraintLayout) rootView, (TextView) views[0], (TextView) views[1], (ProgressBar) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5], (TextView) views[6]);
    }
}
