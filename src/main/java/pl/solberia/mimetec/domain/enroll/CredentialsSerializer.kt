package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

/**
 * The return type is non-null, so implementations must always produce a String.
 */
interface CredentialsSerializer {

    fun serialize(credentials: CredentialsDto): String

}
