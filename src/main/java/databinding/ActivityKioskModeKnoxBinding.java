package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.activity_kiosk_mode_knox that KnoxKioskActivity looks up, with its root.
 */
public final class ActivityKioskModeKnoxBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ActivityKioskModeKnoxBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

