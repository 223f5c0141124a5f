package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarLayoutBinding;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {
  public final ToolbarLayoutBinding toolbar;

  public final RecyclerView recycler;

  public RecyclerToolbarBaseBinding(Object _bindingComponent, View _root, ToolbarLayoutBinding toolbar,
      RecyclerView recycler) {
    // One observed local field, handled in the subclass's onFieldChange() as id 0 for the included toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.recycler = recycler;
  }
}
