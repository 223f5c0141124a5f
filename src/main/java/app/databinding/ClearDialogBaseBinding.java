/*
 * Holds the clear button and the included toolbar binding that ClearDialogBinding maps from its
 * view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

public abstract class ClearDialogBaseBinding extends ViewDataBinding {
  public final Button clearButton;

  public final ToolbarBinding toolbar;

  public ClearDialogBaseBinding(Object _bindingComponent, View _root, Button clearButton,
      ToolbarBinding toolbar) {
    // One observed local field, id 0, which ClearDialogBinding uses for the toolbar.
    super(_bindingComponent, _root, 1);
    this.clearButton = clearButton;
    this.toolbar = toolbar;
  }
}
