/*
 * Data binding for a toolbar with back, search, share and other icons. The constructor maps nine
 * slots, passes five views to ToolbarLayoutBinding, and registers itself on the root. One dirty
 * bit, guarded by the instance lock, is set by invalidateAll() before a rebind is scheduled and is
 * cleared by executeBindings(), which sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import pl.solberia.mimetec.R;

public final class ToolbarWithSearchBinding extends ToolbarLayoutBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        // Slot 0 is the LinearLayout root; slots 5, 6 and 8 are mapped but not passed on.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.toolbar_text, 3);
        viewIds.put(R.id.toolbar_search, 4);
        viewIds.put(R.id.toolbar_delete, 5);
        viewIds.put(R.id.toolbar_select_all, 6);
        viewIds.put(R.id.toolbar_share, 7);
        viewIds.put(R.id.divider, 8);
    }
    
    public ToolbarWithSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    
    private ToolbarWithSearchBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        // The argument order differs from the slot order: back is slot 2, toolbar 1, search 4,
        // share 7 and the title text 3.
        super((Object)bindingComponent, root, (ImageView)array[2], (MaterialToolbar)array[1], (ImageView)array[4], (ImageView)array[7], (TextView)array[3]);
        // Overwritten with 1 by invalidateAll() below.
        this.dirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag((Object)null);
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
        this.requestRebind();
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
