/*
 * Shows a PermissionStatus as a title, a message and an icon. setState stores the status and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit was set, it reads the three resource ids from the status and
 * applies them to the views.
 */
package app.databinding;

import android.view.View;

import permissionlist.PermissionStatus;

@SuppressWarnings("unchecked")
public final class StatusBinding extends StatusBindingBase
  {
    /**
     * Only the guideline is found by id; slots 1 to 3 are filled by mapBindings from the views'
     * binding tags rather than from this map.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.guideline,4);
      }

    public long mDirtyFlags;

    public StatusBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        this(bindingComponent,root,mapBindings(bindingComponent,root,5,null,VIEW_IDS));
      }

    private StatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Slot 3 becomes messageText, slot 1 becomes iconImage and slot 2 becomes titleText.
        super(bindingComponent,root,(android.widget.TextView)bindings[3],(android.widget.ImageView)bindings[1],(android.widget.TextView)bindings[2]);
        mDirtyFlags=-1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        // The binding tags have done their job once the views are in their slots, so they are
        // cleared here.
        messageText.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        root.setTag(pl.solberia.mimetec.R.id.dataBinding,this);
        invalidateAll();
      }

    @Override
    public void invalidateAll()
      {
        synchronized(this)
          {
            // Bit 0x2 means rebind everything; bit 0x1 is kept for state changes from setState.
            mDirtyFlags=0x2L;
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
        // Flags are copied and cleared under the lock, so a setState during the rest of this pass
        // sets fresh flags for the next pass.
        long dirtyFlags=0;
        synchronized(this)
          {
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
          }
        int dataStateTitleRes=0;
        int dataStateMessageRes=0;
        int dataStateIconRes=0;
        // mState is read once into a local so all three ids come from the same status object.
        final PermissionStatus state=mState;
        if((dirtyFlags & 0x3L)!=0)
          {
            // If state is null, all three ids stay 0, and those zeros are passed to the setters as
            // resource ids.
            if(state!=null)
              {
                dataStateTitleRes=state.titleRes;
                dataStateMessageRes=state.messageRes;
                dataStateIconRes=state.iconRes;
              }
          }
        // Mask 0x3 is true for either setState (0x1) or invalidateAll (0x2); for example, flags
        // 0x2 from the constructor update all three views.
        if((dirtyFlags & 0x3L)!=0)
          {
            messageText.setText(dataStateMessageRes);
            iconImage.setImageResource(dataStateIconRes);
            titleText.setText(dataStateTitleRes);
          }
      }

    @Override
    public void setState(final PermissionStatus state)
      {
        // The field is written before the flag is raised, so the executeBindings pass that the
        // flag triggers sees the new value.
        mState=state;
        synchronized(this)
          {
            mDirtyFlags|=0x1L;
          }
        // binding id of the state variable
        notifyPropertyChanged(19);
        requestRebind();
      }
  }
