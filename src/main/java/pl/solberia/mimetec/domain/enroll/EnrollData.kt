/*
 * Serializable holder for the optional credentials that an enroll runs with.
 */
package pl.solberia.mimetec.domain.enroll

import java.io.Serializable

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

data class EnrollData(
        val credentialsData: CredentialsDto?
) : Serializable
