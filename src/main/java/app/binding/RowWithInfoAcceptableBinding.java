/*
 * View binding for a result row with buttons named ok, again and abort. inflate() inflates the row
 * layout and checks eleven required child views in a fixed order, keeping ten of them with the
 * CardView root. Each step advances viewId before its lookup, so when a lookup returns null the
 * chain falls through to a NullPointerException naming that view. A binding returned by inflate()
 * therefore has no null field; the constructor itself checks nothing.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import pl.solberia.mimetec.R;

public final class RowWithInfoAcceptableBinding
{
    public final Button abortButton;
    public final Group acceptInfoGroup;
    public final Button againButton;
    public final CardView cardView;
    public final TextView errorInfo;
    public final LinearLayout failedOptions;
    public final TextView infoText;
    public final Button okButton;
    public final ProgressBar progressBar;
    public final ImageView resultIcon;
    public final TextView stepInfo;
    
    public RowWithInfoAcceptableBinding(CardView root, Button abortButton, Group acceptInfoGroup, Button againButton, TextView errorInfo, LinearLayout failedOptions, TextView infoText, Button okButton, ProgressBar progressBar, ImageView resultIcon, TextView stepInfo)
    {
        this.cardView = root;
        this.abortButton = abortButton;
        this.acceptInfoGroup = acceptInfoGroup;
        this.againButton = againButton;
        this.errorInfo = errorInfo;
        this.failedOptions = failedOptions;
        this.infoText = infoText;
        this.okButton = okButton;
        this.progressBar = progressBar;
        this.resultIcon = resultIcon;
        this.stepInfo = stepInfo;
    }

    public static RowWithInfoAcceptableBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup root)
    {
        // Attach is false, so the caller adds the row to its parent; the parent only supplies
        // layout parameters.
        View rootView = layoutInflater.inflate(R.layout.row_with_info_acceptable, root, false);
        int viewId = R.id.abort;
        // Each cast happens before its null check, so a view that has the right id but the wrong
        // class throws ClassCastException instead of the missing-view error.
        Button abort = (Button) ViewBindings.findChildViewById(rootView, R.id.abort);
        if (abort != null) {
            viewId = R.id.accept_info_group;
            // A ConstraintLayout Group is a view with its own id, so it is looked up like any
            // other child.
            Group acceptInfoGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.accept_info_group);
            if (acceptInfoGroup != null) {
                viewId = R.id.again;
                Button again = (Button) ViewBindings.findChildViewById(rootView, R.id.again);
                if (again != null) {
                    viewId = R.id.error_info;
                    TextView errorInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_info);
                    if (errorInfo != null) {
                        viewId = R.id.failed_options;
                        LinearLayout failedOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.failed_options);
                        if (failedOptions != null) {
                            viewId = R.id.info;
                            // The view with id info is read as a TextView and stored as infoText.
                            TextView info = (TextView) ViewBindings.findChildViewById(rootView, R.id.info);
                            if (info != null) {
                                viewId = R.id.left_element;
                                // left_element must exist and be a FrameLayout, but it is only
                                // checked and not stored.
                                FrameLayout leftElement = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.left_element);
                                if (leftElement != null) {
                                    viewId = R.id.ok;
                                    Button ok = (Button) ViewBindings.findChildViewById(rootView, R.id.ok);
                                    if (ok != null) {
                                        viewId = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                        if (progressBar != null) {
                                            viewId = R.id.result;
                                            // For example, if every view up to progress_bar is
                                            // found but result is missing, viewId is R.id.result
                                            // when the chain exits.
                                            ImageView result = (ImageView) ViewBindings.findChildViewById(rootView, R.id.result);
                                            if (result != null) {
                                                viewId = R.id.step_info;
                                                TextView stepInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_info);
                                                if (stepInfo != null) {
                                                    // The constructor arguments follow the lookup order
                                                    // except that leftElement is dropped; the root is
                                                    // cast to CardView, so any other root type throws
                                                    // ClassCastException.
                                                    return new RowWithInfoAcceptableBinding(
                                                            (CardView) rootView, abort, acceptInfoGroup, again, errorInfo, failedOptions,
                                                            info, ok, progressBar, result, stepInfo
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
