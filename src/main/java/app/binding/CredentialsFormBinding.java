/*
 * Abstract data-binding base for an enrollment credentials form. It exposes the username, password
 * and PIN inputs with their layouts, the login and cancel buttons, progress bar, icon, titles,
 * divider and group as fields. It also holds the CredentialsDto that a concrete subclass binds
 * through setCredentials. inflate hands the layout to DataBindingUtil, which builds the concrete
 * binding and returns it typed as this class.
 */
package app.binding;

import android.view.View;
import pl.solberia.mimetec.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto;

/**
 * Generated Binding, do not modify!
 */
public abstract class CredentialsFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Group credentialsGroup;

    public final TextView titleView;

    public final FrameLayout frameContainer;

    public final TextInputEditText usernameInput;

    public final TextInputLayout usernameLayout;

    public final Button loginButton;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final ProgressBar progressBar;

    public final Button cancelButton;

    public final ImageView iconView;

    public final TextInputEditText pinInput;

    public final TextInputLayout pinLayout;

    public final TextView subtitleView;

    public final View dividerView;

    public CredentialsDto credentials;

    static {
        DEFAULT_VALUE = 0;
    }

    public CredentialsFormBinding(Object bindingComponent, View rootView,
            Group credentialsGroup, TextView titleView, FrameLayout frameContainer,
            TextInputEditText usernameInput, TextInputLayout usernameLayout, Button loginButton,
            TextInputEditText passwordInput, TextInputLayout passwordLayout,
            ProgressBar progressBar, Button cancelButton, ImageView iconView,
            TextInputEditText pinInput, TextInputLayout pinLayout, TextView subtitleView,
            View dividerView) {
        // Passes zero as the count of observable local fields, so this binding reserves no slot
        // for watching objects.
        super(bindingComponent, rootView, 0);
        this.credentialsGroup = credentialsGroup;
        this.titleView = titleView;
        this.frameContainer = frameContainer;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.pinInput = pinInput;
        this.pinLayout = pinLayout;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public abstract void setCredentials(CredentialsDto credentials);

    /** Inflates R.layout.row_enroll_credentials under parent and binds it. */
    public static CredentialsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred from this method, so if the layout's generated
        // binding is not a CredentialsFormBinding the call fails with a ClassCastException. With
        // attachToParent false, the view gets parent's layout params but is not added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.row_enroll_credentials, parent, attachToParent);
    }
}
