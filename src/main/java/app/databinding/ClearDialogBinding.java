/*
 * Maps a layout's views into seven slots, keeps the button and the included toolbar binding
 * through the base class, and tracks pending work in mDirtyFlags. The constructor links the
 * toolbar to this binding and calls invalidateAll, which marks everything dirty and asks for a
 * rebind. A toolbar change reported through onFieldChange sets bit 0x1. executeBindings clears the
 * flags and runs the toolbar's own bindings, and hasPendingBindings looks at both this binding and
 * the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

public final class ClearDialogBinding extends ClearDialogBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the same seven slots that mapBindings fills; the include named toolbar_centered
    // supplies its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
            new String[] {"toolbar_centered"},
            new int[] {1},
            new int[] {R.layout.toolbar_centered});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are mapped but kept in no field; only slot 6 becomes clearButton.
    sViewsWithIds.put(R.id.appCompatImageView, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.center_guideline, 5);
    sViewsWithIds.put(R.id.clear_button, 6);
  }

  public long mDirtyFlags = -1L;

  public ClearDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ClearDialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, ((android.widget.Button) bindings[6]),
          ((app.binding.ToolbarBinding) bindings[1]));
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    if (this.toolbar != null) {
      this.toolbar.mContainingBinding = this;
    }
    // Lets the data binding library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits above the toolbar bit 0x1 and marks a full rebind.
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
