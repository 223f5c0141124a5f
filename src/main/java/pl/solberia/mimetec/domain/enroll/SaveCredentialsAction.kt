package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * Writes registration type, login and password to owner.credentialsRepo in that order.
 */
class SaveCredentialsAction(
  val owner: CredentialsEnrollment,
  val regType: RegType,
  val data: CredentialsDto,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    owner.credentialsRepo.setRegistrationType(regType)
    owner.credentialsRepo.setLogin(data.login)
    // A null password throws here, after the registration type and login are already stored.
    owner.credentialsRepo.setPassword(data.password!!)
  }
}
