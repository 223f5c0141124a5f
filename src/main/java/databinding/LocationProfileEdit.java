package databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of R.layout.fragment_edit_authenticate_data that EditAuthenticateDataFragment looks up, with its root.
 */
public final class LocationProfileEdit implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button cancel;
    public final TextInputEditText email;
    public final TextInputLayout emailLayout;
    public final TextInputEditText password;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText serverAddress;
    public final TextInputLayout serverAddressLayout;
    public final Button submit;

    public LocationProfileEdit(ConstraintLayout rootView, Button cancel, TextInputEditText email, TextInputLayout emailLayout, TextInputEditText password, TextInputLayout passwordLayout, TextInputEditText serverAddress, TextInputLayout serverAddressLayout, Button submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.email = email;
        this.emailLayout = emailLayout;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.serverAddress = serverAddress;
        this.serverAddressLayout = serverAddressLayout;
        this.submit = submit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

