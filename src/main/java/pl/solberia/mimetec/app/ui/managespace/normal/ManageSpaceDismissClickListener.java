/*
 * Dismisses the dialog for any clicked button. The id argument is ignored, and no cancel callback
 * fires.
 */
package pl.solberia.mimetec.app.ui.managespace.normal;

import android.content.DialogInterface;

public final class ManageSpaceDismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
