/*
 * Wires an error screen layout to typed view references: a group, a progress bar and three
 * buttons. The public constructor lets mapBindings collect views by id into nine slots. The
 * private constructor passes the chosen slots to ErrorBindingBase. With nothing bound,
 * executeBindings only clears the dirty bit that invalidateAll set.
 */
package app.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public final class ErrorBinding extends ErrorBindingBase
  {
    /**
     * Index 0 is reserved for the root; the two guidelines at 1 and 2 take slots but are not
     * handed to the base class.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.center_guideline,1);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.bottom_guideline,2);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.progress,3);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.error_message,4);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.show_details,5);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.try_again,6);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.recover_database,7);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.error_group,8);
      }

    public long mDirtyFlags;

    public ErrorBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        // Nine slots: the root plus the eight ids listed in VIEW_IDS.
        this(bindingComponent,root,mapBindings(bindingComponent,root,9,null,VIEW_IDS));
      }

    private ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Argument order follows the base constructor, not the slot order: 8 group, 3 progress, 7
        // recover database, 5 show details, 6 try again.
        super(bindingComponent,root,(androidx.constraintlayout.widget.Group)bindings[8],(android.widget.ProgressBar)bindings[3],(android.widget.Button)bindings[7],(android.widget.Button)bindings[5],(android.widget.Button)bindings[6]);
        // All bits set while the views are wired; invalidateAll below narrows this to 0x1.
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
            // Setting 0x1 is enough to make hasPendingBindings true until the next executeBindings
            // pass.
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
