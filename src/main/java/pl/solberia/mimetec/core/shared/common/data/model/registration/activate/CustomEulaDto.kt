/*
 * Carries a custom EULA title and content as a java.io.Serializable value.
 */
package pl.solberia.mimetec.core.shared.common.data.model.registration.activate

import java.io.Serializable

data class CustomEulaDto(
    val title: String,
    val content: String
) : Serializable
