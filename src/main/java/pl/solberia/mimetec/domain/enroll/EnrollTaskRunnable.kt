package pl.solberia.mimetec.domain.enroll

import adminsetup.AdminEnrollmentHolder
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
      0 -> (target as Enroll).solberiaEventBus.post(SolberiaStatus.DURING)

      else -> (target as AdminEnrollmentHolder).let {
        if (it.deviceApi.isAvailable()) {
          // A failure here is swallowed so the enrolled flag and notification still happen.
          try {
            it.deviceApi.finalizedFlag().set(true)
          } catch (e: Exception) {
            // failure is ignored
          }

        }
        it.adminApi.enrolledFlag().set(true)
        it.adminApi.notifyEnrolled()
      }
    }
  }
}
