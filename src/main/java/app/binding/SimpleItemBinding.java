/*
 * Abstract data-binding base with no fields of its own; subclasses pass their observable slot
 * count straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Generated Binding, do not modify!
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
    public SimpleItemBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }
}
