/*
 * Data binding for a dialog layout with two buttons and a message. It maps view ids to array
 * slots, hands slots 5, 3 and 6 to DialogButtonsBaseBinding, and registers itself on the root. A
 * single dirty bit, guarded by the instance lock, is set by invalidateAll() and cleared by
 * executeBindings(), which binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.solberia.mimetec.R;

public final class ClearAppDataBinding extends DialogButtonsBaseBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is the
        // root, and slots 1, 2 and 4 are mapped but not kept.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.manage_apps_space_text, 3);
        viewIds.put(R.id.center_guideline, 4);
        viewIds.put(R.id.clear_app_data_button, 5);
        viewIds.put(R.id.wipe_device_button, 6);
    }
    
    public ClearAppDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ClearAppDataBinding.viewIds));
    }
    
    private ClearAppDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object)bindingComponent, root, (Button)bindings[5], (TextView)bindings[3], (Button)bindings[6]);
        // Starts with every bit set; invalidateAll() below overwrites it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.dirtyFlags == 0L);
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set under the lock before requestRebind() runs.
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
