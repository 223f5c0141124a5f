package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.solberia.mimetec.R;

/**
 * Holds the views of R.layout.row_phone_permission, the enrollment step that asks for the phone
 * permission: title, result icon, the error group and the action row with its buttons.
 */
public final class PhonePermissionBinding implements ViewBinding {
    private final CardView rootView;
    public final Button actionButton;
    public final LinearLayout actionLayout;
    public final Group errorGroup;
    public final Button permissionButton;
    public final ImageView resultIcon;
    public final TextView titleText;

    public PhonePermissionBinding(CardView rootView, Button actionButton, LinearLayout actionLayout, Group errorGroup,
            Button permissionButton, ImageView resultIcon, TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.errorGroup = errorGroup;
        this.permissionButton = permissionButton;
        this.resultIcon = resultIcon;
        this.titleText = titleText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static PhonePermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_phone_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static PhonePermissionBinding bind(View rootView) {
        int[] ids = {R.id.action_button, R.id.action_layout, R.id.error_group, R.id.permission_button,
                R.id.result_icon, R.id.title_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new PhonePermissionBinding((CardView) rootView, (Button) views[0], (LinearLayout) views[1],
                (Group) views[2], (Button) views[3], (ImageView) views[4], (TextView) views[5]);
    }
}
