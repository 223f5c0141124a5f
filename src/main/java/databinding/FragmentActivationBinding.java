package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.solberia.mimetec.R;

/**
 * Holds the root of R.layout.fragment_activation, the policy-compliance screen.
 */
public final class FragmentActivationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public FragmentActivationBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentActivationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentActivationBinding bind(View rootView) {
        return new FragmentActivationBinding((ConstraintLayout) rootView);
    }
}
