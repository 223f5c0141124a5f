/*
 * Abstract base that hands the component, root view and observed field count straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneNumberBindingBase extends ViewDataBinding {
    public PhoneNumberBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
