package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RootBinding;
import app.binding.SingleRootBinding;
import app.binding.SingleViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MainBinding extends MainBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: 0 is the root, 1 to 3 are the tiles found by id, 4 to 7 the included
    // layouts, 8 to 12 the remaining ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.a(
            new String[] {"toolbar_centered", "tile_messages", "tile_files", "tile_apps"},
            new int[] {4, 5, 6, 7},
            new int[] {pl.solberia.mimetec.R.layout.toolbar_centered, pl.solberia.mimetec.R.layout.tile_messages, pl.solberia.mimetec.R.layout.tile_files, pl.solberia.mimetec.R.layout.tile_apps});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pl.solberia.mimetec.R.id.tile_info, 1);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.tile_support, 2);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.tile_device, 3);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.main_activity_logo, 8);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.main_activity_bottom_bar_layout, 9);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.bottom_bar_registered_on, 10);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.bottom_bar_connection_time, 11);
    sViewsWithIds.put(pl.solberia.mimetec.R.id.top_guideline, 12);
  }

  /**
   * Replaced by invalidateAll() at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  public MainBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MainBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot numbers must match the tables above: connectionTime is slot 11 and registeredOn slot
    // 10. The tiles in slots 1 to 3 go through bind helpers that check their children first.
    super(bindingComponent, root, ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[10]),
          ((app.binding.ToolbarBinding) bindings[4]), ((app.binding.SimpleItemBinding) bindings[7]), bindSingleView(bindings[3]), ((app.binding.TitleItemBinding) bindings[6]), bindSingleRoot(bindings[1]), ((app.binding.TextViewBinding) bindings[5]), bindRoot(bindings[2]));
    // Back-link so rebind requests from this included binding reach this one.
    if (this.toolbar != null) {
      this.toolbar.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The other included tiles get the same back-link; the wrapped tiles from slots 1 to 3 do not.
    if (this.appsTile != null) {
      this.appsTile.mContainingBinding = this;
    }
    if (this.filesTile != null) {
      this.filesTile.mContainingBinding = this;
    }
    if (this.supportTile != null) {
      this.supportTile.mContainingBinding = this;
    }
    root.setTag(pl.solberia.mimetec.R.id.dataBinding, this);
    invalidateAll();
  }

  // Throws for the first required child view that the included tile is missing.
  private static void requireChildIds(View v) {
    if ((ViewBindings.findChildViewById(v, pl.solberia.mimetec.R.id.center_guideline))==null) {
      throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(pl.solberia.mimetec.R.id.center_guideline));
    }
    if ((ViewBindings.findChildViewById(v, pl.solberia.mimetec.R.id.description))==null) {
      throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(pl.solberia.mimetec.R.id.description));
    }
    if ((ViewBindings.findChildViewById(v, pl.solberia.mimetec.R.id.end_icon_guideline))==null) {
      throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(pl.solberia.mimetec.R.id.end_icon_guideline));
    }
    if ((ViewBindings.findChildViewById(v, pl.solberia.mimetec.R.id.main_icon))==null) {
      throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(pl.solberia.mimetec.R.id.main_icon));
    }
    if ((ViewBindings.findChildViewById(v, pl.solberia.mimetec.R.id.start_icon_guideline))==null) {
      throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(pl.solberia.mimetec.R.id.start_icon_guideline));
    }
  }

  /**
   * Returns null when the slot is empty. Otherwise requireChildIds throws before the cast if a
   * child is missing.
   */
  private static SingleViewBinding bindSingleView(Object obj) {
    if (obj == null) {
      return null;
    }
    android.view.View v = (android.view.View) obj;
    requireChildIds(v);
    return new app.binding.SingleViewBinding((ConstraintLayout) v);
  }

  /**
   * Same rule as bindSingleView: null gives null, and a missing child throws.
   */
  private static SingleRootBinding bindSingleRoot(Object obj) {
    if (obj == null) {
      return null;
    }
    android.view.View v = (android.view.View) obj;
    requireChildIds(v);
    return new app.binding.SingleRootBinding((ConstraintLayout) v);
  }

  /**
   * Same rule as bindSingleView: null gives null, and a missing child throws.
   */
  private static RootBinding bindRoot(Object obj) {
    if (obj == null) {
      return null;
    }
    android.view.View v = (android.view.View) obj;
    requireChildIds(v);
    return new app.binding.RootBinding((ConstraintLayout) v);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits 0x1 to 0x8 track the four observed fields and 0x10 marks a full rebind. Invalidating
      // overwrites any field bits; for example, a toolbar plus apps tile change gives 0x1 | 0x8 =
      // 0x9.
      mDirtyFlags = 0x10L;
    }
    // Each included binding is invalidated too, so the full rebind reaches it.
    toolbar.invalidateAll();
    supportTile.invalidateAll();
    filesTile.invalidateAll();
    appsTile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or any of the four included bindings still has work; the first hit
    // returns.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (supportTile.hasPendingBindings()) {
      return true;
    }
    if (filesTile.hasPendingBindings()) {
      return true;
    }
    if (appsTile.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean o(int localFieldId, int fieldId, Object object) {
    // The field id picks the dirty bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4 and 3 gives 0x8. Any
    // other id is unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar(fieldId);
      case 1 :
        return onChangeMessagesTile(fieldId);
      case 2 :
        return onChangeFilesTile(fieldId);
      case 3 :
        return onChangeAppsTile((app.binding.SimpleItemBinding) object, fieldId);
    }
    return false;
  }
  public boolean onChangeToolbar(int fieldId) {
    // Only field id 0 counts as a change; other ids return false and leave the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public boolean onChangeMessagesTile(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public boolean onChangeFilesTile(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppsTile(app.binding.SimpleItemBinding appsTile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the children run, so a change raised during their
      // run sets a fresh bit.
      mDirtyFlags = 0;
    }
    toolbar.executeBindingsInternal();
    supportTile.executeBindingsInternal();
    filesTile.executeBindingsInternal();
    appsTile.executeBindingsInternal();
  }
}
