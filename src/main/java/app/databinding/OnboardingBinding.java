/*
 * Wires an onboarding layout to its apply and skip buttons and a RecyclerView of permissions. The
 * public constructor maps five ids plus the root into six slots. The private constructor casts
 * three of those slots for OnboardingBindingBase. No data is bound, so rebinding only clears the
 * flag that invalidateAll raised.
 */
package app.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public final class OnboardingBinding extends OnboardingBindingBase
  {
    /**
     * The welcome texts at 3 and 4 take slots but are not handed to the base; slot 0 is the root.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.apply,1);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.skip,2);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.welcome,3);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.welcome_description,4);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.permissions,5);
      }

    public long mDirtyFlags;

    public OnboardingBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,null,VIEW_IDS));
      }

    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Passes slot 1 as applyButton, slot 5 as permissionsList and slot 2 as skipButton, in
        // that order.
        super(bindingComponent,root,(android.widget.Button)bindings[1],(androidx.recyclerview.widget.RecyclerView)bindings[5],(android.widget.Button)bindings[2]);
        mDirtyFlags=-1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(pl.solberia.mimetec.R.id.dataBinding,this);
        // Called last, after the root tag is set, so a rebind is requested only once the binding
        // is fully built.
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
            // No views change here; clearing the flags is the whole effect, after which
            // hasPendingBindings returns false.
            mDirtyFlags=0;
          }
      }
  }
