/*
 * Records in a shared AtomicBoolean whether the IME inset is among the currently controllable
 * insets.
 */
package autofill;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean flag;

    public InsetsChangeListener(final AtomicBoolean flag) {
        this.flag = flag;
    }

    /**
     * Overwrites the flag on every change, so it reflects only the latest mask: mask 9 sets true,
     * mask 1 sets false.
     */
    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
        // 8 is the IME inset type.
        flag.set((mask & 8) != 0);
    }
}
