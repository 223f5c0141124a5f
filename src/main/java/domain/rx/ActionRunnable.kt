/*
 * Gives an RxJava Action whose run switches on an integer kind to pick one of four side effects on
 * a target held as Any, so one class can serve several completion callbacks.
 */
package domain.rx

import android.content.Intent
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingReactionHandler
import pl.solberia.mimetec.domain.mtp.SecurityStatusHolder
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceErrorActivity
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceLoadingActivity

/**
 * Runs a side effect chosen by kind. The target must have that kind's type, or the cast throws.
 * Kind 0 releases a thread group.
 */
class ActionRunnable(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        when (kind) {
            0 -> ThreadManager.release(target as ThreadManager.ThreadGroup)
            // Kind 1 sets the geofencing policy source back to DEFAULT.
            1 -> (target as GeofencingReactionHandler).policyRepo.setSource(PolicySource.DEFAULT)
            // Kind 2 records the encryption status as UNSAFE in the MTP status table.
            2 -> (target as SecurityStatusHolder).databasePort.mtpStatusDao().setEncryptionStatus(Status.UNSAFE)
            else -> (target as ManageSpaceLoadingActivity).run {
                startActivity(Intent(this, ManageSpaceErrorActivity::class.java))
                finish()
            }
        }
    }
}
