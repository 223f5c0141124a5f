/*
 * Passes the local field count straight through to ViewDataBinding and adds no fields of its own.
 */
package app.databinding;

import android.view.View;

public abstract class QuestionBindingBase extends androidx.databinding.ViewDataBinding
  {
    public QuestionBindingBase(final Object bindingComponent,final View root,final int localFieldCount)
      {
        super(bindingComponent,root,localFieldCount);
      }
  }
