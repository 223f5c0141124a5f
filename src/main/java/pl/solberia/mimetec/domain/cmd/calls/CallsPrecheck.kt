package pl.solberia.mimetec.domain.cmd.calls

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

/**
 * kind 0: target is a CallsSpecification; the export is refused with an IllegalArgumentException
 * on an AFW BYOD registration. Any other kind: target is a DeviceOwnerLockTaskManager, which gets a
 * reset event so that its lock task is evaluated again.
 */
class CallsPrecheck(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        when (kind) {
            0 -> with(target as CallsSpecification) {
                require(regTypeProvider.repo.getRegistrationType() != RegType.AFW_BYOD) {
                    "Calls export is not possible on this registration"
                }
            }
            else -> (target as DeviceOwnerLockTaskManager).events.accept(DeviceOwnerLockTaskManager.ResetEvent)
        }
    }
}
