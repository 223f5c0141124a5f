package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.fragment_enroll_logs that EnrollLogsFragment looks up, with its root.
 */
public final class FragmentEnrollLogsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView cope;
    public final TextView hasKnox;
    public final TextView imei;
    public final TextView isDeviceOwner;
    public final RecyclerView logsRecycler;
    public final TextView model;
    public final TextView osVersion;

    public FragmentEnrollLogsBinding(ConstraintLayout rootView, TextView cope, TextView hasKnox, TextView imei, TextView isDeviceOwner, RecyclerView logsRecycler, TextView model, TextView osVersion) {
        this.rootView = rootView;
        this.cope = cope;
        this.hasKnox = hasKnox;
        this.imei = imei;
        this.isDeviceOwner = isDeviceOwner;
        this.logsRecycler = logsRecycler;
        this.model = model;
        this.osVersion = osVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

