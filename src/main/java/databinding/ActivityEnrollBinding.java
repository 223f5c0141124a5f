package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarBinding;

/**
 * Holds the views of R.layout.activity_enroll that EnrollActivity looks up: the root and the
 * binding of the included centered toolbar.
 */
public final class ActivityEnrollBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding included;

    public ActivityEnrollBinding(LinearLayout rootView, ToolbarBinding included) {
        this.rootView = rootView;
        this.included = included;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
