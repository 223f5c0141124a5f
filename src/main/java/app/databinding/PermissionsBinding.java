/*
 * Wires a permissions layout to an apply button and a RecyclerView. mapBindings collects five
 * slots by view id. The private constructor passes two of them to ButtonRecyclerBaseBinding. The
 * dirty flag is set by invalidateAll and cleared by executeBindings without changing any view.
 */
package app.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public final class PermissionsBinding extends ButtonRecyclerBaseBinding
  {
    /**
     * Title and description at 1 and 2 are mapped but not passed on; slot 0 is the root
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.title,1);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.description,2);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.permissions,3);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.apply,4);
      }

    public long mDirtyFlags;

    public PermissionsBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        this(bindingComponent,root,mapBindings(bindingComponent,root,5,null,VIEW_IDS));
      }

    private PermissionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Button from slot 4 first, then the RecyclerView from slot 3, matching the superclass
        // parameter order.
        super(bindingComponent,root,(android.widget.Button)bindings[4],(androidx.recyclerview.widget.RecyclerView)bindings[3]);
        mDirtyFlags=-1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(pl.solberia.mimetec.R.id.dataBinding,this);
        // Moves the flags from all-ones to the single 0x1 bit and schedules a rebind pass.
        invalidateAll();
      }

    @Override
    public void invalidateAll()
      {
        synchronized(this)
          {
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
            // The reset is inside synchronized(this) so that it cannot interleave with
            // invalidateAll or hasPendingBindings on another thread.
            mDirtyFlags=0;
          }
      }
  }
