/*
 * Maps a layout into six slots, keeps the button, the list and the included toolbar binding, and
 * tracks pending work in mDirtyFlags. After linking the toolbar to this binding, the constructor
 * calls invalidateAll to mark everything dirty and ask for a rebind. onFieldChange sets bit 0x1
 * when the toolbar reports a change. executeBindings clears the flags and then runs the toolbar's
 * own bindings, and hasPendingBindings stays true while either one holds work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

public final class PermissionListBinding extends PermissionListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots, as in mapBindings; the include named toolbar_centered supplies its binding in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
            new String[] {"toolbar_centered"},
            new int[] {1},
            new int[] {pl.solberia.mimetec.R.layout.toolbar_centered});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are mapped but kept in no field; slot 4 becomes permissionList and slot 5
    // becomes grantAllButton.
    sViewsWithIds.put(pl.solberia.mimetec.R.id.title, 2);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.description, 3);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.permission_list, 4);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.grant_all, 5);
  }

  public long mDirtyFlags = -1L;

  public PermissionListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PermissionListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, ((androidx.appcompat.widget.AppCompatButton) bindings[5]),
          ((androidx.recyclerview.widget.RecyclerView) bindings[4]),
          ((app.binding.ToolbarBinding) bindings[1]));
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    if (this.toolbar != null) {
      this.toolbar.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit above toolbar bit 0x1 and stands for a full rebind.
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
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.binding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.binding.ToolbarBinding toolbar, int fieldId) {
    // Only fieldId 0 marks the toolbar bit: for example, flags of 0x0 become 0x1 and the call
    // returns true, while other ids return false.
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
