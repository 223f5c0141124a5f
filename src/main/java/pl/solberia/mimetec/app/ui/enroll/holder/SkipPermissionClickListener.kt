/*
 * Skip button handler for optional permissions: it posts ProfileCreated to the step's eventRelay
 * without requesting any permission.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.OptionalPermissionsState
import app.enroll.events.ProfileCreated

internal class SkipPermissionClickListener(val step: OptionalPermissionsState) : View.OnClickListener {

    override fun onClick(v: View?) {
        step.eventRelay.accept(ProfileCreated)
    }

}
