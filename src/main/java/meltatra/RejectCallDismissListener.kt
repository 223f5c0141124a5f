/*
 * Finishes the owning LocationRejectCallActivity whenever the dialog it listens to is dismissed,
 * whatever the cause of the dismissal.
 */
package meltatra

import android.content.DialogInterface

import pl.solberia.mimetec.app.ui.location.LocationRejectCallActivity

class RejectCallDismissListener(val activity: LocationRejectCallActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
