package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of R.layout.fragment_kiosk_login that KioskLoginFragment looks up, with its root.
 */
public final class KioskLoginBinding implements ViewBinding {
    private final ScrollView rootView;
    public final AutoCompleteTextView login;
    public final TextInputEditText pin;
    public final Button qrCode;
    public final CheckBox rememberMe;
    public final Button submit;

    public KioskLoginBinding(ScrollView rootView, AutoCompleteTextView login, TextInputEditText pin, Button qrCode, CheckBox rememberMe, Button submit) {
        this.rootView = rootView;
        this.login = login;
        this.pin = pin;
        this.qrCode = qrCode;
        this.rememberMe = rememberMe;
        this.submit = submit;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

