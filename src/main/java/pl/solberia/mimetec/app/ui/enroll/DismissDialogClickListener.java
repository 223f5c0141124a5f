/*
 * Dismisses the dialog on any click and ignores the button id. Calling dismiss() does not fire the
 * OnCancelListener.
 */
package pl.solberia.mimetec.app.ui.enroll;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
