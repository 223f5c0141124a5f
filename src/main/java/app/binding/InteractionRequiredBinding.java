package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.google.android.material.appbar.MaterialToolbar;

import pl.solberia.mimetec.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the interaction-required screen. It has no bindable variables, so one dirty flag
 * covers it all.
 */
public final class InteractionRequiredBinding extends ToolbarBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static
    {
        viewIds = new SparseIntArray();
        // Each value is an index into the bindings array that the constructor reads. Every index
        // must stay below the array size of 5.
        viewIds.put(R.id.interaction_required, 2);
        viewIds.put(R.id.toolbar_text, 3);
        viewIds.put(R.id.divider, 4);
    }

    public InteractionRequiredBinding(e_2 bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 5, null, viewIds));
    }

    private InteractionRequiredBinding(e_2 bindingComponent, View root, Object[] bindings)
    {
        // Slot 2 holds the included title layout. bindTitle turns it into a binding, or returns
        // null when the slot is empty.
        super(bindingComponent, root, bindTitle(bindings[2]), ((MaterialToolbar) bindings[1]), ((TextView) bindings[3]));
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object)null);
        toolbar.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        l();
    }

    // Binds the included title layout, failing when one of its required views is missing.
    private static TitleLayoutBinding bindTitle(Object obj)
    {
        // An empty slot gives a null title binding instead of an exception.
        if (obj == null) {
            return null;
        }
        View titleView = (View) obj;
        // viewId is advanced before each check, so the exception names the first view not found:
        // the bell icon is checked before the count.
        int viewId = R.id.bell_icon;
        // The bell icon only has to exist; it is not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(titleView, R.id.bell_icon) != null) {
            viewId = R.id.interaction_count;
            TextView interactionCount = (TextView) ViewBindings.findChildViewById(titleView, R.id.interaction_count);
            if (interactionCount != null) {
                return new TitleLayoutBinding(interactionCount, (ConstraintLayout) titleView);
            }
        }
        String missingId = titleView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Any nonzero value means changes are pending, including the initial -1.
     */
    public boolean j()
    {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    /**
     * The flag is set under the lock before p() runs, so j() already reports the binding as dirty.
     */
    public void l()
    {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        p();
    }

    /**
     * Clears the flag under the same lock that j() and l() use.
     */
    public void g()
    {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * There are no observed fields, so a change is never accepted.
     */
    public boolean o(int localFieldId, int isNull, Object variable)
    {
        return false;
    }
}
