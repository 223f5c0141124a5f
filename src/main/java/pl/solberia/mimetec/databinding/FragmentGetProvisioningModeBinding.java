package pl.solberia.mimetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.solberia.mimetec.R;

/**
 * Holds the root of R.layout.fragment_get_provisioning_mode.
 */
public final class FragmentGetProvisioningModeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public FragmentGetProvisioningModeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGetProvisioningModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_get_provisioning_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGetProvisioningModeBinding bind(View rootView) {
        return new FragmentGetProvisioningModeBinding((ConstraintLayout) rootView);
    }
}
