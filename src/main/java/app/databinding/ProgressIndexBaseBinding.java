/*
 * Passes the caller's observed-field count straight to ViewDataBinding and holds no view fields of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressIndexBaseBinding extends ViewDataBinding {
  public ProgressIndexBaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
