/*
 * Holds the key-entry layout's confirm button and editable key field as final fields, set once by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;

public abstract class KeyEntryBindingBase extends androidx.databinding.ViewDataBinding
  {
    public final android.widget.Button confirmButton;
    public final android.widget.EditText keyField;

    public KeyEntryBindingBase(final Object bindingComponent,final View root,final android.widget.Button confirmButton,final android.widget.EditText keyField)
      {
        super(bindingComponent,root,0);
        this.confirmButton=confirmButton;
        this.keyField=keyField;
      }
  }
