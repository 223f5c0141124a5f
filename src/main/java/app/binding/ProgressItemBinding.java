/*
 * Shows the enroll model's value on the ring progress view of the progress row. setModel()
 * registers the model in field slot 0, onFieldChange() turns property changes into dirty bits, and
 * executeBindings() copies and clears those bits under the lock, then pushes getValue() to the
 * ring. Only the ring view is updated; the other views are only held.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.RingProgressBar;
import pl.solberia.mimetec.app.ui.enroll.EnrollStateObservable;

public final class ProgressItemBinding extends ProgressBinding {

    /**
     * 0x1 means the model was replaced or field 0 changed, 0x2 means field 13 changed, and 0x4 is
     * a full rebind from invalidateAll(). The initial -1 is replaced by invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // No id maps to slot 1; views[1] is still read as the ring view, and the constructor
        // clears its tag.
        viewIds.put(R.id.left_item, 2);
        viewIds.put(R.id.progressBar, 3);
        viewIds.put(R.id.result, 4);
        viewIds.put(R.id.state_info, 5);
    }

    public ProgressItemBinding(androidx.databinding.DataBindingComponent device, View path) {
        // The views are mapped in the argument of this(...) because the parent constructor needs
        // them and nothing may run before super().
        this(device, path, ViewDataBinding.mapBindings(device, path, 6, null, viewIds));
    }

    private ProgressItemBinding(androidx.databinding.DataBindingComponent device, View path, Object[] views) {
        // Argument order matters: slot 3 is the progress bar, 4 the status icon, 1 the ring and 5
        // the status text.
        super(device, path, (ProgressBar) views[3], (ImageView) views[4], (RingProgressBar) views[1], (TextView) views[5]);

        // views
        final FrameLayout leftItem = (FrameLayout) views[2];
        final CardView root = (CardView) views[0];
        root.setTag(null);
        ringProgress.setTag(null);
        path.setTag(R.id.dataBinding, this);
        // Sets 0x4 so the first pass writes the ring even before any model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen together under the lock; a change arriving during the
            // update sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int value = 0;
        EnrollStateObservable enrollModel = this.enrollModel;
        // Any of 0x1, 0x2 or 0x4 triggers the read, and with a null model value stays 0; for
        // example, flags 0x2 with getValue() returning 40 set the ring to 40.
        if ((dirtyFlags & 0x7L) != 0) {
            if (enrollModel != null) {
                value = enrollModel.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same mask guards the write, so with no bit set the ring keeps its current
            // progress.
            ringProgress.setProgress(value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean variableSet = true;
        // Only slot 0, where setModel() registers the model, is handled; other slots report no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        EnrollStateObservable model = (EnrollStateObservable) object;
        // Field 0 sets 0x1 and field 13 sets 0x2, both inside the 0x7 mask, so either refreshes
        // the ring; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1, which falls inside the 0x7 mask, so the next executeBindings() pushes the new value.
     */
    @Override
    public final void setModel(final EnrollStateObservable Model) {
        // Registering in slot 0 routes later change events from this model to onFieldChange().
        updateRegistration(0, Model);
        this.enrollModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
