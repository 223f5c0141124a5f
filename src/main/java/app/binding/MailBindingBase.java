/*
 * Abstract base that hands the component, root view and observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MailBindingBase extends ViewDataBinding {
    public MailBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
