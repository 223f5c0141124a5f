/*
 * Holds one AutofillId in an Object field; ViewBridge creates it and ContentCaptureSessionWrapper
 * casts the field back.
 */
package autofill;

import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;

public final class AutofillIdHolder {
    @NonNull
    public final Object autofillId;

    public AutofillIdHolder(@NonNull final AutofillId autofillId) {
        this.autofillId = autofillId;
    }
}
