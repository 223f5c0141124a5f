package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * Writes registration type, server address (host) and bearer (authToken) to owner.credentialsRepo in that order.
 */
class SaveCredentialsAction(
  val owner: CredentialsEnrollment,
  val regType: RegType,
  val data: CredentialsDto,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    owner.credentialsRepo.setRegistrationType(regType)
    owner.credentialsRepo.setServerAddress(data.host)
    // Both callers come here only with an authToken (a regType requires one).
    owner.credentialsRepo.setBearer(data.authToken!!)
  }
}
