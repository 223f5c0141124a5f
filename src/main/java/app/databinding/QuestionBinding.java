/*
 * Binds a question layout without exposing any of its views. mapBindings still fills five slots
 * for the mapped ids. Only the root slot is used, and its tag is cleared. The binding then tracks
 * one dirty bit through invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public final class QuestionBinding extends QuestionBindingBase
  {
    /**
     * Ids are mapped into slots 1 to 4, yet the constructor reads only slot 0.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.question,1);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.answer,2);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.cancel,3);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.submit,4);
      }

    public long mDirtyFlags;

    public QuestionBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        this(bindingComponent,root,mapBindings(bindingComponent,root,5,null,VIEW_IDS));
      }

    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // The third argument is the local field count for ViewDataBinding, here 0, not a view.
        super(bindingComponent,root,0);
        mDirtyFlags=-1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(pl.solberia.mimetec.R.id.dataBinding,this);
        // Raises bit 0x1 and requests a rebind, which only clears the flag again.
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
            mDirtyFlags=0;
          }
      }
  }
