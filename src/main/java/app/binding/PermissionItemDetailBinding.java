/*
 * Shows a PermissionDetailsViewData in a permission row by loading three resource ids from it into
 * the title, description and icon views. setPermissionItem stores the object and sets bit 1
 * without registering an observer. Later changes inside the object are therefore not seen until it
 * is set again or invalidateAll sets bit 2. Either bit lets executeBindings rebind all three
 * views.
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
import pl.solberia.mimetec.app.ui.enroll.permissions.PermissionDetailsViewData;

/**
 * Generated Binding, do not modify!
 */
public final class PermissionItemDetailBinding extends PermissionItemBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        // Only the guideline is found by id, at slot 4. Slots 0 to 3 come from binding tags, so
        // mapBindings gets a size of 5.
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.guideline, 4);
        viewIdIndexes = array;
    }

    public PermissionItemDetailBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIdIndexes));
    }

    private PermissionItemDetailBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 3 becomes titleText, slot 1 iconView and slot 2 descriptionText; the casts fail if
        // the layout orders them differently.
        super(bindingComponent, rootView, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        Guideline guideline = (Guideline) bindings[4];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        titleText.setTag(null);
        iconView.setTag(null);
        descriptionText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PermissionDetailsViewData data = permissionItem;
        int descriptionRes = 0;
        int titleRes = 0;
        int iconRes = 0;
        // Mask 3 covers bit 1 (new item) and bit 2 (invalidateAll). With a null item, all three
        // ids stay 0.
        if ((flags & 3L) != 0L) {
            if (data != null) {
                descriptionRes = data.getTitle();
                titleRes = data.getDescription();
                iconRes = data.getIcon();
            }
        }
        if ((flags & 3L) != 0L) {
            titleText.setText(titleRes);
            iconView.setImageResource(iconRes);
            descriptionText.setText(descriptionRes);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // With no observed fields there is nothing to react to, so property changes are always
        // reported as unhandled.
        return false;
    }

    @Override
    public final void setPermissionItem(PermissionDetailsViewData permissionItem) {
        this.permissionItem = permissionItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
