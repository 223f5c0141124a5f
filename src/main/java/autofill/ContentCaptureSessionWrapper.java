/*
 * Pairs a content-capture session with its host view and forwards content-capture calls to the
 * platform session through static one-line wrappers in ContentCaptureSessionApi. createAutofillId
 * builds a virtual child id under the view's own autofill id, which it fetches through ViewBridge.
 * The session is stored as Object and cast back at each use.
 */
package autofill;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ContentCaptureSessionWrapper {
    @NonNull
    public final Object session;
    @NonNull
    public final View view;

    public ContentCaptureSessionWrapper(@NonNull final ContentCaptureSession session, @NonNull final View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * Returns null below API 29. On 29 and above ViewBridge's holder is non-null, because
     * ViewBridge fills it from API 26; requireNonNull would throw otherwise. Example: virtualId 5
     * yields a child id under the host view's id with virtual id 5.
     */
    public final AutofillId createAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureSessionApi.newAutofillId(
                (ContentCaptureSession) this.session,
                (AutofillId) Objects.requireNonNull(ViewBridge.getAutofillIdHolder(this.view)).autofillId,
                virtualId);
        }
        return null;
    }

    public static final class ContentCaptureSessionApi {
        public static AutofillId newAutofillId(@NonNull final ContentCaptureSession session, @NonNull final AutofillId parentId, final long virtualId) {
            return session.newAutofillId(parentId, virtualId);
        }
        public static ViewStructure newViewStructure(@NonNull final ContentCaptureSession session, @NonNull final View view) {
            return session.newViewStructure(view);
        }
        public static ViewStructure newVirtualViewStructure(@NonNull final ContentCaptureSession session, @NonNull final AutofillId parentId, final long virtualId) {
            return session.newVirtualViewStructure(parentId, virtualId);
        }
        public static void notifyViewAppeared(@NonNull final ContentCaptureSession session, @NonNull final ViewStructure structure) {
            session.notifyViewAppeared(structure);
        }
        public static void notifyViewTextChanged(@NonNull final ContentCaptureSession session, @NonNull final AutofillId id, @NonNull final CharSequence text) {
            session.notifyViewTextChanged(id, text);
        }
        /**
         * All children in virtualIds under parentId are reported as gone in one call.
         */
        public static void notifyViewsDisappeared(@NonNull final ContentCaptureSession session, @NonNull final AutofillId parentId, @NonNull final long[] virtualIds) {
            session.notifyViewsDisappeared(parentId, virtualIds);
        }
    }
}
