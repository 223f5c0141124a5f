/*
 * Serializable credentials data class, checked once at construction by its init block.
 */
package pl.solberia.mimetec.core.shared.common.data.model.enroll

import java.io.Serializable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

data class CredentialsDto(
    val host: String,
    val login: String?,
    val password: String?,
    val authToken: String?,
    val regType: RegType?,
) : Serializable {

    /**
     * Leaves authToken and regType null, so the init check always passes.
     */
    constructor(
        host: String,
        login: String?,
        password: String?,
    ) : this(host, login, password, null, null)

    init {
        // A set regType with a null authToken throws IllegalArgumentException; a token without a
        // regType passes.
        require(regType == null || authToken != null) { "AuthToken can't be null when RegType is set" }
    }
}
