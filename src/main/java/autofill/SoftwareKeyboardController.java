/*
 * Shows and hides the soft keyboard for a Compose host view. The constructor picks
 * Api30KeyboardController on API 30 and above, which drives the IME through the window insets
 * controller. Below API 30 it picks BaseKeyboardController, which calls InputMethodManager
 * directly. The subclass falls back to the base behaviour when the view has no insets controller.
 * Showing on the base path is deferred by posting a ShowSoftInputRunnable.
 */
package autofill;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftwareKeyboardController {
    @NonNull
    public final BaseKeyboardController controller;

    public static class ControllerBase {
    }

    public static class BaseKeyboardController extends ControllerBase {
        public final View view;

        public BaseKeyboardController(@NonNull final AndroidComposeView androidComposeView) {
            this.view = androidComposeView;
        }

        public void hide() {
            final View view = this.view;
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * Chooses the view that receives the keyboard. If the view is a text editor or in edit
         * mode, it takes focus itself. Otherwise the focused view in the window is used, and if
         * nothing has focus, the window's content view. The request is posted only when the
         * target's window has focus, so without window focus the call does nothing.
         */
        public void show() {
            final View view = this.view;
            if (view == null) {
                return;
            }
            View target;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }

            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new ShowSoftInputRunnable(target));
            }
        }
    }

    public static final class Api30KeyboardController extends BaseKeyboardController {
        /**
         * Holds the same view as the inherited field; the overrides read this copy.
         */
        public View view2;

        public Api30KeyboardController(@NonNull final AndroidComposeView androidComposeView) {
            super(androidComposeView);
            this.view2 = androidComposeView;
        }

        @Override
        public void hide() {
            final View view = this.view2;
            WindowInsetsController controller = null;
            if (view != null) {
                controller = view.getWindowInsetsController();
            }
            if (controller != null) {
                // The listener is registered only around one check. If it has already set the flag
                // by the time of the check, the InputMethodManager hide is skipped; otherwise the
                // keyboard is hidden through InputMethodManager first. In both cases the insets
                // controller is then told to hide the IME.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                final InsetsChangeListener changeListener = new InsetsChangeListener(atomicBoolean);
                controller.addOnControllableInsetsChangedListener(changeListener);
                if (!atomicBoolean.get() && view != null) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                controller.removeOnControllableInsetsChangedListener(changeListener);
                controller.hide(WindowInsets.Type.ime());
                return;
            }
            super.hide();
        }

        @Override
        public void show() {
            final View view = this.view2;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                // Called only for its side effect; the result is ignored.
                ((InputMethodManager) (view.getContext().getSystemService("input_method"))).isActive();
            }
            final View view2 = this.view2;
            WindowInsetsController controller = null;
            if (view2 != null) {
                controller = view2.getWindowInsetsController();
            }
            // With an insets controller the IME is shown through it; without one, the base class's
            // posting path is used instead.
            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
            } else {
                super.show();
            }
        }
    }

    /**
     * API 30 is where WindowInsetsController and WindowInsets.Type.ime() exist, and the subclass
     * relies on both.
     */
    public SoftwareKeyboardController(final AndroidComposeView androidComposeView) {
        this.controller = Build.VERSION.SDK_INT >= 30 ? new Api30KeyboardController(androidComposeView) : new BaseKeyboardController(androidComposeView);
    }
}
