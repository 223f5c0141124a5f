package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of R.layout.fragment_kiosk_wifi_add that KioskWifiAddFragment looks up, with its root.
 */
public final class FragmentKioskWifiAddBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar inProgress;
    public final TextInputEditText password;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText ssid;
    public final MaterialButton submit;

    public FragmentKioskWifiAddBinding(ConstraintLayout rootView, ProgressBar inProgress, TextInputEditText password, TextInputLayout passwordLayout, TextInputEditText ssid, MaterialButton submit) {
        this.rootView = rootView;
        this.inProgress = inProgress;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.ssid = ssid;
        this.submit = submit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

