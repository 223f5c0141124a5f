package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import pl.solberia.mimetec.R;
import androidx.viewbinding.ViewBindings;

/**
 * Generated Binding, do not modify!
 */
public final class RowBluetoothDeviceBinding {
    public final ConstraintLayout root;

    public final TextView description;

    public final TextView title;

    public RowBluetoothDeviceBinding(ConstraintLayout rootView, TextView description,
            TextView title) {
        root = rootView;
        this.description = description;
        this.title = title;
    }

    public static RowBluetoothDeviceBinding inflate(LayoutInflater layoutInflater,
            RecyclerView parentView) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        View rootView = layoutInflater.inflate(R.layout.row_bluetooth_device, parentView, false);
        // viewId always names the view being checked next, so the error reports the first one
        // missing.
        int viewId = R.ViewIds.description;
        TextView description = (TextView) ViewBindings.findView(rootView, R.ViewIds.description);
        if (description != null) {
            viewId = R.ViewIds.title;
            TextView title = (TextView) ViewBindings.findView(rootView, R.ViewIds.title);
            if (title != null) {
                viewId = R.ViewIds.titleStartGuideline;
                // The guideline must exist in the layout even though it is not stored.
                Guideline guideline = (Guideline) ViewBindings.findView(rootView, R.ViewIds.titleStartGuideline);
                if (guideline != null) {
                    return new RowBluetoothDeviceBinding((ConstraintLayout) rootView, description, title);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
