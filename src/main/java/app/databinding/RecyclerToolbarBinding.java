/*
 * Maps a layout into three slots, exposes the included toolbar binding and the RecyclerView
 * through the base class, and tracks pending work in mDirtyFlags. The constructor links its
 * toolbar to this binding and calls invalidateAll. A toolbar change arrives in onFieldChange and
 * sets bit 0x1, and executeBindings clears the flags before running the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

public final class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root, the toolbar_default include in slot 1 and the recycler in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.interaction_recycler, 2);
  }

  /**
   * All bits stay set until the constructor's invalidateAll leaves only 0x2, the bit above toolbar
   * bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerToolbarBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, ((app.binding.ToolbarLayoutBinding) bindings[1]),
          ((androidx.recyclerview.widget.RecyclerView) bindings[2]));
    if (this.toolbar != null) {
      this.toolbar.mContainingBinding = this;
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even with this binding's own flags at 0.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.binding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.binding.ToolbarLayoutBinding toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    toolbar.executeBindingsInternal();
  }
}
