/*
 * Plain holder for a button, label, group, toolbar binding, progress bar and status text; the
 * ConstraintLayout passed in is not stored.
 */
package app.binding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ProgressViewHolder {

    public final Button button;
    public final TextView label;
    public final Group group;
    public final ToolbarBinding toolbar;
    public final ProgressBar progressBar;
    public final TextView statusText;

    /**
     * No argument is checked, so null views are stored as given.
     */
    public ProgressViewHolder(ConstraintLayout path, Button button,
                              TextView label, Group group,
                              ToolbarBinding toolbar, ProgressBar progressBar, TextView statusText) {
        this.button = button;
        this.label = label;
        this.group = group;
        this.toolbar = toolbar;

        this.progressBar = progressBar;
        this.statusText = statusText;
    }

}
