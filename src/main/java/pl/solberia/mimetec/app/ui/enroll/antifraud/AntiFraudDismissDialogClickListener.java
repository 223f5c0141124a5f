/*
 * Closes the dialog with dismiss() for any button id, so no cancel listener runs for this click.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud;

import android.content.DialogInterface;

public final class AntiFraudDismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
