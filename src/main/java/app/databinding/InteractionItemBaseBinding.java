/*
 * Holds an icon, a title, a description and a container for a concrete subclass; the views come
 * straight from the constructor arguments rather than from a mapped view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InteractionItemBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView description;

  public final ConstraintLayout container;

  public InteractionItemBaseBinding(Object bindingComponent, View root, ImageView icon,
      TextView title, TextView description, ConstraintLayout container) {
    // Zero observed local fields, so onFieldChange has nothing to track.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.container = container;
  }
}
