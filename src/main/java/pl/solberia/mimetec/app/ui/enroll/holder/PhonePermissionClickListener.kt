/*
 * Permission button handler for the phone-permission row: it posts StartEvent to the step's
 * eventRelay.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.PhonePermission
import app.enroll.events.StartEvent

internal class PhonePermissionClickListener(val step: PhonePermission) : View.OnClickListener {

    override fun onClick(v: View?) {
        step.eventRelay.accept(StartEvent)
    }

}
