/*
 * Abstract base that passes the component, root view and count of observed fields unchanged to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoAdminBindingBase extends ViewDataBinding {
    public InfoAdminBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
