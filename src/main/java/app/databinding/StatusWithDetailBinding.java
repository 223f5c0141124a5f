/*
 * Shows a PermissionStatus with a heading, icon and summary. It also shows a detail line whose
 * text and colour depend on whether the permission is required. setState sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears those flags under the lock. If either
 * bit is set, it derives resource ids, the detail string and a colour from the status and pushes
 * them to the four views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.os.Build;
import android.view.View;

import permissionlist.PermissionStatus;

@SuppressWarnings("unchecked")
public final class StatusWithDetailBinding extends StatusWithDetailBindingBase
  {
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        // Only the guideline is mapped by id, at slot 5; slots 1 to 4 come from binding tags on
        // the views.
        VIEW_IDS.put(pl.solberia.mimetec.R.id.guideline,5);
      }

    public long mDirtyFlags;

    public StatusWithDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,null,VIEW_IDS));
      }

    private StatusWithDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Slot 3 becomes headingText, 1 statusIcon, 2 summaryText and 4 detailText.
        super(bindingComponent,root,(android.widget.TextView)bindings[3],(android.widget.ImageView)bindings[1],(android.widget.TextView)bindings[2],(android.widget.TextView)bindings[4]);
        mDirtyFlags=-1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        headingText.setTag(null);
        statusIcon.setTag(null);
        summaryText.setTag(null);
        detailText.setTag(null);
        root.setTag(pl.solberia.mimetec.R.id.dataBinding,this);
        invalidateAll();
      }

    @Override
    public void invalidateAll()
      {
        synchronized(this)
          {
            // Bit 0x2 forces a full rebind even when setState was never called.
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
        long dirtyFlags=0;
        synchronized(this)
          {
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
          }
        int dataStateIconRes=0;
        int dataStateHeadingRes=0;
        boolean dataStateRequired=false;
        int dataStateTitleRes=0;
        java.lang.String requiredDetailText=null;
        int detailTextColor=0;
        final PermissionStatus state=mState;
        // 0x3 covers both a new state (0x1) and a full invalidation (0x2).
        if((dirtyFlags & 0x3L)!=0)
          {
            // When state is null, required stays false and the ids stay 0, so the detail line
            // still shows the optional string in the default colour.
            if(state!=null)
              {
                dataStateIconRes=state.iconRes;
                dataStateHeadingRes=state.headingRes;
                dataStateRequired=state.required;
                dataStateTitleRes=state.titleRes;
              }
            // These branches set bits 0x8 and 0x20, or 0x4 and 0x10, in the local copy only; the
            // 0x3 test below is not affected.
            if(dataStateRequired)
              {
                dirtyFlags|=0x28L;
              }
            else
              {
                dirtyFlags|=0x14L;
              }
            // For example, required true gives the welcome_permission_required string, and false
            // gives welcome_permission_optional.
            requiredDetailText=detailText.getResources().getString(dataStateRequired?pl.solberia.mimetec.R.string.welcome_permission_required:pl.solberia.mimetec.R.string.welcome_permission_optional);
            // The same choice picks the colour: warning_red when required, default_text otherwise.
            final int colorRes=dataStateRequired?pl.solberia.mimetec.R.color.warning_red:pl.solberia.mimetec.R.color.default_text;
            // Context.getColor(int) is only available from API 23
            if(Build.VERSION.SDK_INT<23)
              {
                detailTextColor=detailText.getResources().getColor(colorRes);
              }
            else
              {
                detailTextColor=detailText.getContext().getColor(colorRes);
              }
          }
        if((dirtyFlags & 0x3L)!=0)
          {
            headingText.setText(dataStateHeadingRes);
            statusIcon.setImageResource(dataStateIconRes);
            summaryText.setText(dataStateTitleRes);
            // The binding adapter is used for the String value, while the other text views take
            // resource ids directly.
            TextViewBindingAdapter.setText(detailText,requiredDetailText);
            detailText.setTextColor(detailTextColor);
          }
      }

    @Override
    public void setState(final PermissionStatus state)
      {
        mState=state;
        synchronized(this)
          {
            // Raised under the lock that executeBindings uses to copy and clear the flags.
            mDirtyFlags|=0x1L;
          }
        // binding id of the state variable
        notifyPropertyChanged(19);
        requestRebind();
      }
  }
