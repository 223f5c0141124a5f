package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

/**
 * A null dto gives null.
 */
interface CredentialsSerializer {

    fun serialize(credentials: CredentialsDto?): String?

}
