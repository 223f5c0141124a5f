/*
 * Data binding for a progress screen with a logo, a progress bar, an info text, a retry button and
 * an included centered toolbar that it owns as a nested binding. The constructor maps eight slots,
 * links the toolbar binding to this one, and registers itself on the root. invalidateAll() and
 * executeBindings() act on this binding's flags and then on the toolbar binding, and
 * hasPendingBindings() consults both, so the two are invalidated and executed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.solberia.mimetec.R;

public final class LogoProgressBinding extends ProgressBaseBinding
{
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(8)).setIncludes(new String[] { "toolbar_centered" }, new int[] { 1 }, new int[] { R.layout.toolbar_centered });
        (viewIds = new SparseIntArray()).put(R.id.logo, 2);
        // Slot 1 is reserved for the toolbar_centered include, so the plain views take slots 2 to
        // 7, all within the eight slots given to IncludedLayouts and mapBindings.
        LogoProgressBinding.viewIds.put(R.id.progressBarUpdate, 3);
        LogoProgressBinding.viewIds.put(R.id.info, 4);
        LogoProgressBinding.viewIds.put(R.id.retryButton, 5);
        LogoProgressBinding.viewIds.put(R.id.guideline, 6);
        LogoProgressBinding.viewIds.put(R.id.guideline3, 7);
    }
    
    public LogoProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, LogoProgressBinding.includedLayouts, LogoProgressBinding.viewIds));
    }
    
    private LogoProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object)bindingComponent, root, (TextView)bindings[4], (ProgressBar)bindings[3], (AppCompatButton)bindings[5], (ToolbarBinding)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early when any of its own bits is set; only when they are all 0 is the
            // toolbar binding asked, and that check runs outside this lock.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own bit. 0x1 is set by onFieldChange() when the toolbar field changes, and
            // assigning 2 clears it.
            this.dirtyFlags = 2L;
        }
        // The included toolbar is invalidated before this binding's own requestRebind() runs.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears this binding's own flags, then runs the included binding's own bindings.
        this.toolbarBinding.executeBindingsInternal();
    }
    
    /**
     * Only a first argument of 0 with a second argument of 0 sets bit 0x1 and returns true; for
     * example, (0, 0, toolbar) turns flags 0x2 into 0x3, while (0, 5, toolbar) or (1, 0, x) return
     * false and leave the flags unchanged.
     */
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ToolbarBinding toolbarBinding = (ToolbarBinding)o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
    }
}
