/*
 * Asks the input method manager, with flags 0, to show the soft keyboard for the held view;
 * SoftwareKeyboardController posts it to the target view's queue.
 */
package autofill;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowSoftInputRunnable implements Runnable {
    public final View view;

    public ShowSoftInputRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view2 = this.view;
        ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
    }
}
