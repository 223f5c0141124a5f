/*
 * An action that sets the app's own lock-task package, but only when enrollment was started by the
 * system.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Action

class SystemStartRunnable(
  val startedBy: Enroll.StartedBy,
  val owner: DeviceOwnerEnrollDependencies
) : Action {

  @Throws(Throwable::class)
  override fun run() {
    // For any other StartedBy value, run does nothing.
    if (startedBy == Enroll.StartedBy.SYSTEM) {
      owner.lockTaskApi.setOwnLockTaskPackage()
    }
  }
}
