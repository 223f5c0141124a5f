/*
 * Keeps registration settings in a key-value store: the custom EULA flag, the EULA title and
 * content as two strings, and the reaction to HTTP unauthorized responses as its enum name. Reads
 * fall back to defaults. The flag reads as true until it is set. The reaction reads as DEACTIVATE
 * when nothing valid is stored. The EULA reads as null unless both strings are non-empty.
 */
package app.settings2

import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto
import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction
import app.repository.KeyValueStore
import app.settings.RegistrationSettings

class PrefsSettingsRepository(
    private val prefsLocalDao: KeyValueStore,
    private val mapper: HttpReactionMapper,
) : RegistrationSettings {

    override fun setCustomEulaEnabled(enabled: Boolean) {
        prefsLocalDao.putBoolean("data_usage_permission_required", enabled)
    }

    override fun setCustomEula(eula: CustomEulaDto) {
        prefsLocalDao.putString("custom_eula_title", eula.title)
        prefsLocalDao.putString("custom_eula_content", eula.content)
    }

    override fun isCustomEulaEnabled(): Boolean = prefsLocalDao.getBooleanOr("data_usage_permission_required", true)

    override fun setHttpUnauthorizedReaction(reaction: HttpUnauthorizedReaction) {
        // Stored by enum name, so renaming a constant makes previously stored values read back as
        // DEACTIVATE.
        prefsLocalDao.putString("settings_http_unauthorized_reaction", reaction.name)
    }

    override fun getHttpUnauthorizedReaction(): HttpUnauthorizedReaction {
        // The empty default makes valueOf throw when nothing has been stored yet.
        val storedReaction = prefsLocalDao.getString("settings_http_unauthorized_reaction", "")
        var httpUnauthorizedReaction = HttpUnauthorizedReaction.DEACTIVATE
        try {
            httpUnauthorizedReaction = HttpUnauthorizedReaction.valueOf(storedReaction)
        } catch (e: IllegalArgumentException) {
            // an empty or unknown stored value keeps the default
        }
        return httpUnauthorizedReaction
    }

    override fun getCustomEula(): CustomEulaDto? {
        var eulaDto: CustomEulaDto? = null
        try {
            // takeIf turns an empty string into null and !! then throws into the catch, so a
            // stored title with empty content still yields null.
            val title = prefsLocalDao.getString("custom_eula_title", "").takeIf { it.isNotEmpty() }!!
            val content = prefsLocalDao.getString("custom_eula_content", "").takeIf { it.isNotEmpty() }!!
            eulaDto = CustomEulaDto(title, content)
        } catch (e: Exception) {
            // a missing title or content means no custom EULA is stored
        }
        return eulaDto
    }
}
