package pl.solberia.mimetec.domain

import io.reactivex.rxjava3.functions.Action
import app.policy5.MaxTimeToLockRevoker

class DispatchRunnable(
    val kind: Int,
    val target: Any?
) : Action {
     /**
      * Kind 0 needs a QuarantineJobHolder target, any other kind a MaxTimeToLockRevoker;
      * otherwise the cast throws.
      */
     override fun run(): Unit {
        when (kind) {
            0 -> {
                (target as QuarantineJobHolder).quarantineJobSchedulerLazy.value.schedule()
            }
            else -> {
                (target as MaxTimeToLockRevoker).adminApi.setMaximumTimeToLock(0L)
            }
        }
    }
}
