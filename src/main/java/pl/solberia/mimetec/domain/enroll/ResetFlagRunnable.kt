/*
 * An Action that calls setActive(false) on the owner's admin API when it is run.
 */
package pl.solberia.mimetec.domain.enroll

class ResetFlagRunnable(
  val owner: EnrollFlow,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    owner.adminApi.setActive(false)
  }
}
