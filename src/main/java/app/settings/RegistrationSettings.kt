/*
 * Contract for stored registration settings: an optional custom EULA with a separate enabled flag,
 * and the reaction to HTTP unauthorized responses.
 */
package app.settings

import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto
import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction

interface RegistrationSettings {
    fun setCustomEula(eula: CustomEulaDto)
    fun getCustomEula(): CustomEulaDto?
    fun setCustomEulaEnabled(enabled: Boolean)
    fun isCustomEulaEnabled(): Boolean

    fun setHttpUnauthorizedReaction(reaction: HttpUnauthorizedReaction)
    fun getHttpUnauthorizedReaction(): HttpUnauthorizedReaction
}
