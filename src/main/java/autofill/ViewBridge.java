/*
 * Static bridges from a View to its autofill id, its content-capture session and its
 * content-capture importance, each a one-line platform call in a nested class.
 */
package autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;

public final class ViewBridge {
    /**
     * Returns null below API 26. Otherwise it wraps the view's autofill id, which
     * ContentCaptureSessionWrapper.createAutofillId unwraps as the parent of its virtual ids.
     */
    public static final AutofillIdHolder getAutofillIdHolder(@NonNull final View view) {
        AutofillIdHolder holder = null;
        if (Build.VERSION.SDK_INT >= 26) {
            holder = new AutofillIdHolder(ViewAutofillApi.getAutofillId(view));
        }

        return holder;
    }

    public static final class ContentCaptureViewApi {
        public static void setImportantForContentCapture(@NonNull final View v, final int mode) {
            v.setImportantForContentCapture(mode);
        }
    }

    public static final class ViewContentCaptureApi {
        public static ContentCaptureSession getContentCaptureSession(@NonNull final View view) {
            return view.getContentCaptureSession();
        }
    }

    public static final class ViewAutofillApi {
        public static AutofillId getAutofillId(@NonNull final View view) {
            return view.getAutofillId();
        }
    }
}
