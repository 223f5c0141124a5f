/*
 * Forwards the local field count to ViewDataBinding and declares no views.
 */
package app.databinding;

import android.view.View;

public abstract class ReportBindingBase extends androidx.databinding.ViewDataBinding
  {
    public ReportBindingBase(final Object bindingComponent,final View root,final int localFieldCount)
      {
        super(bindingComponent,root,localFieldCount);
      }
  }
