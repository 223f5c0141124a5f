/*
 * Data binding for an item layout with an icon, a badge count, a description and three guidelines;
 * it binds no variables, so the dirty flag only tracks whether the initial pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

public final class ItemBinding extends TextViewBinding {
    public static final SparseIntArray idToIndex;
    /**
     * Bit 0 is the only flag used; invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.main_icon, 1);
        idToIndex.put(R.id.badge_item_count, 2);
        idToIndex.put(R.id.description, 3);
        idToIndex.put(R.id.center_guideline, 4);
        idToIndex.put(R.id.start_icon_guideline, 5);
        idToIndex.put(R.id.end_icon_guideline, 6);
    }

    public ItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root ConstraintLayout at 0, absent from idToIndex, and the six listed
        // views at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idToIndex));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the badge count TextView at slot 2 is passed up as the base class's textView.
        super(bindingComponent, view, (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        Guideline guideline = (Guideline) bindings[4];
        TextView textView = (TextView) bindings[3];
        Guideline guideline2 = (Guideline) bindings[6];
        ImageView imageView = (ImageView) bindings[1];
        Guideline guideline3 = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass just clears the flag.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
}
