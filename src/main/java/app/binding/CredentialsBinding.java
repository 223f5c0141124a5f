/*
 * Data binding for a credentials form. The constructor maps the layout's views into 17 slots and
 * hands them to the base class, and setCredentials stores a CredentialsDto, marks it dirty and
 * asks for a rebind. executeBindings then takes and clears the dirty bits under the object lock
 * and copies login, password and host into the three text inputs. invalidateAll forces the same
 * copy on the next pass without new data.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto;

public final class CredentialsBinding extends CredentialsFormBinding {
    /**
     * Maps view ids to slot indexes 4 to 16; slots 0 to 3, the card and the three inputs, are not
     * listed here and are the ones whose tags the constructor clears.
     */
    public static final SparseIntArray idToIndex;

    // Bit 0: credentials changed, bit 1: full rebind requested.
    public long dirtyFlags;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title_layout, 4);
        idToIndex.put(R.id.left_element, 5);
        idToIndex.put(R.id.progress_bar, 6);
        idToIndex.put(R.id.result, 7);
        idToIndex.put(R.id.title_margin, 8);
        idToIndex.put(R.id.state_info, 9);
        idToIndex.put(R.id.error_info, 10);
        idToIndex.put(R.id.server_address_layout, 11);
        idToIndex.put(R.id.login_layout, 12);
        idToIndex.put(R.id.password_layout, 13);
        idToIndex.put(R.id.qr, 14);
        idToIndex.put(R.id.next, 15);
        idToIndex.put(R.id.credentials_layout, 16);
    }

    public CredentialsBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count 17 covers indexes 0 through 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, idToIndex));
    }

    private CredentialsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Group) bindings[16], (TextView) bindings[10], (FrameLayout) bindings[5],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[12], (Button) bindings[15],
                (TextInputEditText) bindings[3], (TextInputLayout) bindings[13], (ProgressBar) bindings[6],
                (Button) bindings[14], (ImageView) bindings[7], (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[11], (TextView) bindings[9], (View) bindings[8]);
        // All bits are set until invalidateAll() at the end of the constructor replaces them with 2.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        this.usernameInput.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.passwordInput.setTag(null);
        this.pinInput.setTag(null);
        // Registers this binding on its root view under the data binding tag id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a setCredentials call made
            // during this pass raises its bit again for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CredentialsDto credentialsDto = this.credentials;
        // Mask 3 tests both bits: after invalidateAll the flags are 2, and after setCredentials
        // they include 1, so either leads to the setText calls; with null credentials the inputs
        // are set to null text.
        if ((j & 3) == 0 || credentialsDto == null) {
            str = null;
            str2 = null;
            str3 = null;
        } else {
            str2 = credentialsDto.getPassword();
            str3 = credentialsDto.getLogin();
            str = credentialsDto.getHost();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, str3);
            TextViewBindingAdapter.setText(this.passwordInput, str2);
            // The host value goes into the field named pinInput.
            TextViewBindingAdapter.setText(this.pinInput, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setCredentials(CredentialsDto credentialsDto) {
        // Stored before the flag is raised. The shared lock makes executeBindings() see this value once it sees
        // bit 0.
        this.credentials = credentialsDto;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
