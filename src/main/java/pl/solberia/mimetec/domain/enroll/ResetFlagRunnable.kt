package pl.solberia.mimetec.domain.enroll

class ResetFlagRunnable(
  val owner: FinalActivationSteps,
) : fb.a_2 {
  override fun run() {
    // Clears the active flag once the admin API has been deactivated.
    owner.adminApi.setActive(false)
  }
}
