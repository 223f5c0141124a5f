/*
 * Data binding for a row with an icon, a hint text and a phone number text that binds no
 * variables, so a pass only clears the dirty flag. The constructor maps the three views and the
 * root by id, stores this binding on the root view, then calls invalidateAll() to schedule the
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

public final class PhoneNumberBinding extends PhoneNumberBindingBase {

    /**
     * Every bit is set at first, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    /**
     * Values are slot numbers in the array from mapBindings(); slot 0, the root, needs no entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.main_icon, 1);
        viewIds.put(R.id.hint, 2);
        viewIds.put(R.id.phoneNumber, 3);
    }

    public PhoneNumberBinding(androidx.databinding.DataBindingComponent device, View path) {
        super(device, path, 0);
        // Four slots: the root and the three ids above.
        final Object[] views = ViewDataBinding.mapBindings(device, path, 4, null, viewIds);

        // views
        final TextView hint = (TextView) views[2];
        final ImageView mainIcon = (ImageView) views[1];
        final TextView phoneNumber = (TextView) views[3];
        final ConstraintLayout root = (ConstraintLayout) views[0];
        root.setTag(null);
        // Tagging path with this under R.id.dataBinding lets DataBindingUtil.getBinding() return
        // this object for the view.
        path.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag is all a pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so every change reports false.
        return false;
    }
}
