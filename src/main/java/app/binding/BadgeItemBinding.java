/*
 * Data-binding class for a badge row that binds no values. The static table maps six view ids to
 * array slots, and the constructor resolves those views once through mapBindings and tags the root
 * with this binding. The dirty-flag methods only track whether a rebind is pending. With zero
 * observable fields, onFieldChange never marks anything dirty, so a rebind is flagged only by
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

/**
 * Generated Binding, do not modify!
 */
public final class BadgeItemBinding extends SimpleItemBinding {
    /**
     * Slot numbers used by mapBindings; slot 0 is the root container, so the array requested below
     * has 7 entries.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.main_icon, 1);
        array.put(R.id.badgeItemsChanged, 2);
        array.put(R.id.description, 3);
        array.put(R.id.center_guideline, 4);
        array.put(R.id.start_icon_guideline, 5);
        array.put(R.id.end_icon_guideline, 6);
        viewIdIndexes = array;
    }

    public BadgeItemBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIdIndexes));
    }

    private BadgeItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, rootView, 0);
        TextView badgeItemsChanged = (TextView) bindings[2];
        Guideline centerGuideline = (Guideline) bindings[4];
        TextView description = (TextView) bindings[3];
        Guideline endIconGuideline = (Guideline) bindings[6];
        FrameLayout mainIcon = (FrameLayout) bindings[1];
        Guideline startIconGuideline = (Guideline) bindings[5];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views; clearing the flags is what makes
            // hasPendingBindings return false afterward.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
