/*
 * Same binding logic as the other icon-and-title row: the title's text colour tracks the int state
 * field of the KioskObservableState set as handler, which is watched in observable slot 0. Dirty
 * bits 1 (new handler or field id 0), 2 (field id 4) and 4 (invalidateAll) are each enough for
 * executeBindings to recolour. The icon view is only handed to the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.kiosk.KioskObservableState;

/**
 * Generated Binding, do not modify!
 */
public final class IconTextItemBinding2 extends KioskHandlerBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        // Slot 2 holds the icon, found by id. Slots 0 and 1 are the root and the title, which
        // mapBindings takes from their tags, hence a size of 3.
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.icon, 2);
        viewIdIndexes = array;
    }

    public IconTextItemBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIdIndexes));
    }

    private IconTextItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        title.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-update sets fresh bits
            // for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int titleColor = 0;
        KioskObservableState state = handler;
        // Example: a field id 4 change sets bit 2; 2 & 7 is non-zero, so the title takes the
        // handler's current state value. A null handler yields colour 0.
        if ((flags & 7L) != 0L) {
            if (state != null) {
                titleColor = state.state;
            }
        }
        if ((flags & 7L) != 0L) {
            title.setTextColor(titleColor);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        KioskObservableState state;
        switch (localFieldId) {
            case 0:
                state = (KioskObservableState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == 4) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                // Changes to any other field id return false and leave the colour untouched.
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setHandler(KioskObservableState handler) {
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
