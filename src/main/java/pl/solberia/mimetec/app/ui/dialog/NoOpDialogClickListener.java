package pl.solberia.mimetec.app.ui.dialog;

import android.content.DialogInterface;

/**
 * For places where a listener is required but a click needs no action.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
   // Intentionally leaves the dialog as it is.
   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
