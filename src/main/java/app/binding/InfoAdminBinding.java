/*
 * Data binding for a card with an info text and an ok button that binds no variables, so each pass
 * only clears the dirty flag. The constructor maps the views by id, tags the root view with this
 * binding, then calls invalidateAll() to schedule the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

public final class InfoAdminBinding extends InfoAdminBindingBase {

    /**
     * Every bit is set at first, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    /**
     * Values are slot numbers in the array from mapBindings(); slot 0 holds the root and needs no
     * entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.infoAdmin, 1);
        viewIds.put(R.id.ok, 2);
    }

    public InfoAdminBinding(androidx.databinding.DataBindingComponent device, View path) {
        super(device, path, 0);
        // Three slots: the root and the two ids above.
        final Object[] views = ViewDataBinding.mapBindings(device, path, 3, null, viewIds);

        // views
        final TextView infoAdmin = (TextView) views[1];
        final Button ok = (Button) views[2];
        final CardView root = (CardView) views[0];
        root.setTag(null);
        // Tagging path with this under R.id.dataBinding lets DataBindingUtil.getBinding() return
        // this object for the view.
        path.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so there is nothing to apply beyond clearing the
            // flag.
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
        // No observable fields are registered, so every change reports false.
        return false;
    }
}
