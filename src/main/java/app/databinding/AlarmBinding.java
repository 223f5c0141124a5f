/*
 * Wires an alarm screen layout to typed view references. The public constructor asks mapBindings
 * to find the views by id. The private constructor then casts the resulting slots and hands them
 * to AlarmBindingBase. No variables are bound here, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a single bit and never touches a
 * view.
 */
package app.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public final class AlarmBinding extends AlarmBindingBase
  {
    /**
     * Maps each layout view id to its index in the bindings array; index 0 is not listed because
     * it holds the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.alarm_ring_image,1);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.alarm_title,2);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.alarm_time,3);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.alarm_body,4);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.alarm_button,5);
      }

    public long mDirtyFlags;

    public AlarmBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,null,VIEW_IDS));
      }

    private AlarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Slot numbers here must match VIEW_IDS, otherwise the casts pick up the wrong view; slot
        // 2 is found but not passed on.
        super(bindingComponent,root,(android.widget.TextView)bindings[4],(android.widget.Button)bindings[5],(android.widget.ImageView)bindings[1],(android.widget.TextView)bindings[3]);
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
            // Bit 0x1 is the only flag this binding uses; it stays set, and hasPendingBindings
            // stays true, until executeBindings resets it to 0.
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
