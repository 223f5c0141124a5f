/*
 * Maps a layout into five slots with no includes and keeps none of the views in fields. It tracks
 * only a single dirty bit, which invalidateAll sets and executeBindings clears without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;

public final class ProgressIndexBinding extends ProgressIndexBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4; slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.index_download_progress, 1);
    sViewsWithIds.put(R.id.progress_circle, 2);
    sViewsWithIds.put(R.id.index_oval, 3);
    sViewsWithIds.put(R.id.index_text, 4);
  }

  public long mDirtyFlags = -1L;

  public ProgressIndexBinding(DataBindingComponent bindingComponent, View root) {
    // Null in place of included layouts, since this layout has none.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProgressIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange() never handles a change.
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets the data binding library look this binding up from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no observed fields, 0x1 is the full-rebind bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
