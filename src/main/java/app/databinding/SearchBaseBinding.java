/*
 * Holds one LinearLayout container passed in by the caller; the 0 given to ViewDataBinding means
 * no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public SearchBaseBinding(Object bindingComponent, View root, LinearLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
