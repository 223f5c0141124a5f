/*
 * Holds an action button and a RecyclerView for a concrete ViewDataBinding subclass, which
 * supplies both views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {
  public final Button actionButton;

  public final RecyclerView recycler;

  public ButtonRecyclerBaseBinding(Object _bindingComponent, View _root, Button actionButton,
      RecyclerView recycler) {
    // Zero observed local fields, so no field change can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.recycler = recycler;
  }
}
