package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Action
import android.content.Intent
import pl.solberia.mimetec.domain.location.state.LocationEnforcingImpl
import pl.solberia.mimetec.mvp.permission.PermissionRegistrationInfoActivity
import pl.solberia.mimetec.domain.location.state.notifyInteractionRequired

// kind selects which step runs on the given target.
class TaskRunnable(
    val kind: Int,
    val target: Any,
) : Action {

    override fun run() {
        when (kind) {
            // Location is off: the user has to turn it on, as the enforcement's OFF mode asks.
            1 -> (target as LocationEnforcingImpl).interactionRequiredEventBus.notifyInteractionRequired()
            // Every permission granted: the registration's permission screen goes on to the screen that sent it there
            // (its "class" extra, EnrollmentActivity.restartForPermission), with its extras, as PermissionsActivity does.
            2 -> (target as PermissionRegistrationInfoActivity).run {
                startActivity(Intent(this, intent.getSerializableExtra("class") as Class<*>).putExtras(intent))
                finish()
            }
        }
    }
}
