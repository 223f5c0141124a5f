package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.solberia.mimetec.R;

/**
 * Holds the views of R.layout.activity_lost_mode, the lost-mode screen: title, message and the call, password and unlock buttons.
 */
public final class ActivityLostModeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button administratorCallButton;
    public final Button emergencyCallButton;
    public final TextView message;
    public final TextView pelleTiaTitle;
    public final Button setPasswordButton;
    public final Button unlockButton;

    public ActivityLostModeBinding(ConstraintLayout rootView, Button administratorCallButton, Button emergencyCallButton, TextView message, TextView pelleTiaTitle, Button setPasswordButton, Button unlockButton) {
        this.rootView = rootView;
        this.administratorCallButton = administratorCallButton;
        this.emergencyCallButton = emergencyCallButton;
        this.message = message;
        this.pelleTiaTitle = pelleTiaTitle;
        this.setPasswordButton = setPasswordButton;
        this.unlockButton = unlockButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLostModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLostModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lost_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static ActivityLostModeBinding bind(View rootView) {
        int[] ids = {R.id.administrator_call_button, R.id.emergency_call_button, R.id.message, R.id.pelle_tia_title, R.id.set_password_button, R.id.unlock_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivityLostModeBinding((ConstraintLayout) rootView, (Button) views[0], (Button) views[1], (TextView) views[2], (TextView) views[3], (Button) views[4], (Button) views[5]);
    }
}
