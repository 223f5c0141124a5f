/*
 * Holds the grant-all button, the permission RecyclerView and the included toolbar binding, all
 * three supplied by PermissionListBinding from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

public abstract class PermissionListBaseBinding extends ViewDataBinding {
  public final AppCompatButton grantAllButton;

  public final RecyclerView permissionList;

  public final ToolbarBinding toolbar;

  public PermissionListBaseBinding(Object bindingComponent, View root,
      AppCompatButton grantAllButton, RecyclerView permissionList, ToolbarBinding toolbar) {
    // One observed local field, id 0, used for the toolbar.
    super(bindingComponent, root, 1);
    this.grantAllButton = grantAllButton;
    this.permissionList = permissionList;
    this.toolbar = toolbar;
  }
}
