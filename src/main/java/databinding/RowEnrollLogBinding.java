package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.row_enroll_log that LogsAdapter looks up, with its root.
 */
public final class RowEnrollLogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView date;
    public final TextView error;
    public final ImageView expandButton;
    public final LinearLayout hiddenLayout;
    public final TextView stackTrace;
    public final TextView step;

    public RowEnrollLogBinding(LinearLayout rootView, TextView date, TextView error, ImageView expandButton, LinearLayout hiddenLayout, TextView stackTrace, TextView step) {
        this.rootView = rootView;
        this.date = date;
        this.error = error;
        this.expandButton = expandButton;
        this.hiddenLayout = hiddenLayout;
        this.stackTrace = stackTrace;
        this.step = step;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

