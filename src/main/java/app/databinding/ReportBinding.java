/*
 * Binds a report layout with guidelines, text and two buttons, and none of them is exposed as a
 * field. mapBindings collects ten slots, but only the root is used and its tag cleared. The
 * one-bit dirty cycle runs as in the other layout bindings.
 */
package app.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public final class ReportBinding extends ReportBindingBase
  {
    /**
     * Nine ids fill slots 1 to 9; slot 0 is the root, giving the count of 10 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray VIEW_IDS=
                                                   new android.util.SparseIntArray();

    static
      {
        VIEW_IDS.put(pl.solberia.mimetec.R.id.start_guideline,1);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.report_info,2);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.report_title,3);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.report_hint,4);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.report_message,5);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.report_submit,6);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.report_cancel,7);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.main_guideline,8);
        VIEW_IDS.put(pl.solberia.mimetec.R.id.end_guideline,9);
      }

    public long mDirtyFlags;

    public ReportBinding(final androidx.databinding.DataBindingComponent bindingComponent,final View root)
      {
        // Ten must equal the highest slot in VIEW_IDS plus one, so that every index fits the
        // array.
        this(bindingComponent,root,mapBindings(bindingComponent,root,10,null,VIEW_IDS));
      }

    private ReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Only the local field count, 0, is passed; no views reach the base class.
        super(bindingComponent,root,0);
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
            // With no views bound, clearing the flags is all this pass does.
            mDirtyFlags=0;
          }
      }
  }
