package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.row_indeterminate_progress (one enrollment step) that
 * IndeterminateProgressRow looks up, with its root.
 */
public final class EnrollBinding implements ViewBinding {
    private final CardView rootView;
    public final Button abort;
    public final Button again;
    public final TextView errorMessage;
    public final Group failGroup;
    public final LinearLayout failedOptions;
    public final ProgressBar progressBar;
    public final ImageView result;
    public final Button skip;
    public final TextView stateInfo;

    public EnrollBinding(CardView rootView, Button abort, Button again, TextView errorMessage, Group failGroup,
            LinearLayout failedOptions, ProgressBar progressBar, ImageView result, Button skip, TextView stateInfo) {
        this.rootView = rootView;
        this.abort = abort;
        this.again = again;
        this.errorMessage = errorMessage;
        this.failGroup = failGroup;
        this.failedOptions = failedOptions;
        this.progressBar = progressBar;
        this.result = result;
        this.skip = skip;
        this.stateInfo = stateInfo;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
