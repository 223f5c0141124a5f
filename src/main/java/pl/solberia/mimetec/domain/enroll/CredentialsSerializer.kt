package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

interface CredentialsSerializer {

    fun serialize(credentials: CredentialsDto?): String?

}
