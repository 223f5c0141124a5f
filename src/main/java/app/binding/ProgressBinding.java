/*
 * Abstract data binding for the policy progress row: it holds the progress bar, status icon, ring
 * progress view and status text, plus the enroll state model variable. Subclasses implement
 * setModel(), and inflate() builds the row through DataBindingUtil, which returns the binding
 * registered for row_policy_progress.
 */
package app.binding;

import android.view.View;
import pl.solberia.mimetec.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.app.ui.RingProgressBar;
import pl.solberia.mimetec.app.ui.enroll.EnrollStateObservable;

public abstract class ProgressBinding extends ViewDataBinding {
    public ProgressBinding(Object component, View root, final ProgressBar progressBar,
                           final ImageView statusIcon, final RingProgressBar ringProgress,
                           final TextView statusText) {
        // One observed field slot, which the subclass uses for the model.
        super(component, root, 1);
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.ringProgress = ringProgress;
        this.statusText = statusText;
    }

    // views
    public final ProgressBar progressBar;
    public final ImageView statusIcon;
    public final RingProgressBar ringProgress;
    public final TextView statusText;
    // variables

    public EnrollStateObservable enrollModel;

    public abstract void setModel(EnrollStateObservable model);

    public static final int DEFAULT_FLAGS = 0;

    /** Inflates R.layout.row_policy_progress under parent and binds it. */
    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast on return, so the layout must map to a ProgressBinding
        // subclass or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.row_policy_progress, parent, attachToParent);
    }
}
