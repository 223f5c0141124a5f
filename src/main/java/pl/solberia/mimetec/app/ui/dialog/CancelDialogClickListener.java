/*
 * Cancels the dialog whichever button was clicked. Unlike dismiss(), cancel() also fires any
 * registered OnCancelListener.
 */
package pl.solberia.mimetec.app.ui.dialog;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
