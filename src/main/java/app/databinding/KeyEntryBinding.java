/*
 * Wires a key-entry layout to its text field and confirm button. mapBindings first collects four
 * slots by view id. The private constructor then passes two of them to KeyEntryBindingBase. The
 * only state is a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public final class KeyEntryBinding extends KeyEntryBindingBase
  {
    /**
     * Index 0 is left for the root view; description takes slot 1 but is not passed to the base.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.description,1);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.key,2);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.confirm,3);
      }

    public long mDirtyFlags;

    public KeyEntryBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        this(bindingComponent,root,mapBindings(bindingComponent,root,4,null,VIEW_IDS));
      }

    private KeyEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Slot 3 becomes confirmButton and slot 2 becomes keyField; these indexes must stay in
        // step with VIEW_IDS.
        super(bindingComponent,root,(android.widget.Button)bindings[3],(android.widget.EditText)bindings[2]);
        mDirtyFlags=-1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(pl.solberia.mimetec.R.id.dataBinding,this);
        invalidateAll();
      }

    @Override
    public void invalidateAll()
      {
        synchronized(this)
          {
            // 0x1 marks pending work until executeBindings runs and resets the flags to 0.
            mDirtyFlags=0x1L;
          }
        requestRebind();
      }

    @Override
    public boolean hasPendingBindings()
      {
        synchronized(this)
          {
            return mDirtyFlags!=0;
          }
      }

    @Override
    public boolean onFieldChange(final int localFieldId,final int fieldId,final Object object)
      {
        return false;
      }

    @Override
    public void executeBindings()
      {
        synchronized(this)
          {
            mDirtyFlags=0;
          }
      }
  }
