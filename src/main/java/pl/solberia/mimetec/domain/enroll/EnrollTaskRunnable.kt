package pl.solberia.mimetec.domain.enroll

import devicepolicy.wipe.KnoxEnrollAction as AdminEnrollmentHolder
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.SolberiaStatus

class EnrollTaskRunnable(
  val kind: Int,
  val target: Any
) : Action {

  @Throws(Throwable::class)
  override fun run() {
    // Kind 0 posts the DURING status; any other kind treats target as AdminEnrollmentHolder.
    when (kind) {
      0 -> (target as Enroll).solberiaEventBus.publish(SolberiaStatus.DURING)

      else -> (target as AdminEnrollmentHolder).let {
        if (it.knoxApi.isActivated()) {
          // A failure here is swallowed so the restriction is still lifted and the wipe still runs.
          try {
            it.knoxApi.getFeatureToggles().applyBluetooth(true)
          } catch (e: Exception) {
            // failure is ignored
          }

        }
        it.adminApi.userRestrictionsApi.setFactoryResetDisabled(false)
        it.adminApi.wipeData()
      }
    }
  }
}
