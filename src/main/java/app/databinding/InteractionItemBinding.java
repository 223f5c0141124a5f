/*
 * Wraps views passed in by the caller and keeps only a dirty flag. invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.solberia.mimetec.R;

public final class InteractionItemBinding extends InteractionItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.interaction_name, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.interaction_desc, 3);
    sViewsWithIds.put(R.id.gl_switch, 4);
    sViewsWithIds.put(R.id.interaction_action, 5);
  }

  /**
   * Starts at 0, so hasPendingBindings returns false until invalidateAll sets bit 0x1.
   */
  public long mDirtyFlags;

  public InteractionItemBinding(Object bindingComponent, View root, ImageView icon,
      TextView title, TextView description, ConstraintLayout container) {
    super(bindingComponent, root, icon, title, description, container);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No observed fields, so every change is ignored and no rebind is requested.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
