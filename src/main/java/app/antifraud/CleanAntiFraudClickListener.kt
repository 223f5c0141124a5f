/*
 * Reacts to any button in the dialog the same way: it publishes CLEAN_ANTI_FRAUD_CONFIRMED on the
 * activity's event bus, then finishes that activity.
 */
package app.antifraud

import android.content.DialogInterface

import pl.solberia.mimetec.app.ui.dialog.antifraud.CleanAntiFraudDialogActivity
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class CleanAntiFraudClickListener(
    val activity: CleanAntiFraudDialogActivity
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.eventBus.publish(PublishEventBus.Event.CLEAN_ANTI_FRAUD_CONFIRMED)
        activity.finish()
    }
}
