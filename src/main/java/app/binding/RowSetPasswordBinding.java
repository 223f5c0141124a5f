/*
 * View binding for a password-setting row. inflate() inflates the row layout, finds eight required
 * child views one after another, and returns them with the CardView root in final fields. The
 * first missing view stops the chain and throws a NullPointerException naming that view's
 * resource, so a binding returned by inflate() has no null field.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pl.solberia.mimetec.R;

public final class RowSetPasswordBinding
{
    public final CardView cardView;
    public final TextView errorMessage;
    public final LinearLayout failedOptions;
    public final ConstraintLayout info;
    public final Button negative;
    public final Button next;
    public final Button positive;
    public final ImageView result;
    public final TextView title;
    
    public RowSetPasswordBinding(CardView root, TextView errorMessage, LinearLayout failedOptions, ConstraintLayout info, Button negative, Button next, Button positive, ImageView result, TextView title)
    {
        this.cardView = root;
        this.errorMessage = errorMessage;
        this.failedOptions = failedOptions;
        this.info = info;
        this.negative = negative;
        this.next = next;
        this.positive = positive;
        this.result = result;
        this.title = title;
    }

    public static RowSetPasswordBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup root)
    {
        // The parent only supplies layout parameters; attach is false, so the caller adds the row
        // itself, and parent may be null.
        View rootView = layoutInflater.inflate(R.layout.row_set_password, root, false);
        // viewId always holds the id currently being looked up, so after a failed lookup it names
        // the view that was missing.
        int viewId = R.id.error_message;
        TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_message);
        if (errorMessage != null) {
            viewId = R.id.failed_options;
            LinearLayout failedOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.failed_options);
            if (failedOptions != null) {
                // For example, if error_message and failed_options are found but info is not, the
                // chain stops here with viewId equal to R.id.info.
                viewId = R.id.info;
                ConstraintLayout info = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.info);
                if (info != null) {
                    viewId = R.id.negative;
                    Button negative = (Button) ViewBindings.findChildViewById(rootView, R.id.negative);
                    if (negative != null) {
                        viewId = R.id.next;
                        Button next = (Button) ViewBindings.findChildViewById(rootView, R.id.next);
                        if (next != null) {
                            viewId = R.id.positive;
                            Button positive = (Button) ViewBindings.findChildViewById(rootView, R.id.positive);
                            if (positive != null) {
                                viewId = R.id.result;
                                ImageView result = (ImageView) ViewBindings.findChildViewById(rootView, R.id.result);
                                if (result != null) {
                                    viewId = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                    if (title != null) {
                                        // The root is cast to CardView, so a layout whose root is
                                        // another type throws ClassCastException here.
                                        return new RowSetPasswordBinding((CardView) rootView, errorMessage, failedOptions, info, negative, next, positive, result, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
